/*
 * Tests that PriorityMapping converts both ways between Priority and int. Every enum value
 * survives a round trip, HIGHEST maps to 2 and 1 maps back to VERY_LOW. A value with no priority,
 * such as 3, is rejected with an IllegalArgumentException whose message names the value.
 */
package scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.datatransport.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {
    @Test
    public void mapsPrioritiesBothWaysAndRejectsUnknownValues() {
        for (Priority priority : Priority.values()) {
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
        assertEquals(Priority.VERY_LOW, PriorityMapping.fromValue(1));
        assertEquals("Unknown Priority for value 3",
                assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3)).getMessage());
    }
}
