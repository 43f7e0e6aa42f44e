/*
 * Tests the NaturalOrder and ReverseOrder comparator singletons. It sorts a list each way, checks
 * that reversed() on one gives the other instance, and checks that a null argument throws
 * NullPointerException.
 */
package util.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OrderTest {
    /**
     * The singletons are used as Integer comparators, which needs an unchecked conversion.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void naturalAndReverseOrderSortAndSwap() {
        List<Integer> list = new ArrayList<>(Arrays.asList(2, 3, 1));
        list.sort(NaturalOrder.INSTANCE);
        assertEquals(Arrays.asList(1, 2, 3), list);
        list.sort(ReverseOrder.INSTANCE);
        assertEquals(Arrays.asList(3, 2, 1), list);
        assertSame(ReverseOrder.INSTANCE, NaturalOrder.INSTANCE.reversed());
        assertSame(NaturalOrder.INSTANCE, ReverseOrder.INSTANCE.reversed());
        assertThrows(NullPointerException.class, () -> NaturalOrder.INSTANCE.compare(null, 1));
    }
}
