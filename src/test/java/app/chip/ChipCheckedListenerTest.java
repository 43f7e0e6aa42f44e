/*
 * Wires chips through ChipCheckedListener to a shared ChipStateHelper group and records, in order,
 * the group's change callbacks and each chip's own listener. Checking a second chip unchecks the
 * first, and the group is told before the chip's listener. With selectionRequired set, unchecking
 * the last checked chip is refused, and only the chip's listener hears about it.
 */
package app.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.chip.Chip;
import com.ralneza.honesthour.R;

import java.util.ArrayList;
import java.util.List;

import checkable.ChipCheckHandler;
import checkable.ChipStateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChipCheckedListenerTest {
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
    private final List<String> events = new ArrayList<>();
    private final ChipStateHelper group = new ChipStateHelper() {
        @Override
        public void onCheckedStateChanged() {
            events.add("group " + (checkedChip == null ? "none" : checkedChip.getText()));
        }
    };

    private Chip chip(String text) {
        Chip chip = new Chip(context);
        chip.setText(text);
        chip.setCheckable(true);
        ChipCheckedListener listener = new ChipCheckedListener(chip);
        // The internal handler updates the group; the outer listener is the chip's own, and the
        // recorded order shows it is called after the group.
        listener.internalListener = new ChipCheckHandler(group);
        listener.onCheckedChangeListener = (button, checked) -> events.add(((Chip) button).getText() + " " + checked);
        chip.setOnCheckedChangeListener(listener);
        return chip;
    }

    @Test
    public void groupKeepsOneChipCheckedThenTellsTheChipsListener() {
        Chip a = chip("a");
        Chip b = chip("b");
        a.setChecked(true);
        b.setChecked(true);
        assertFalse(a.isChecked());
        assertSame(b, group.checkedChip);
        // a's unchecking shows up only as "a false", with no group event, before "group b" and "b
        // true".
        assertEquals(List.of("group a", "a true", "a false", "group b", "b true"), events);

        events.clear();
        group.selectionRequired = true;
        b.setChecked(false);
        assertTrue(b.isChecked());
        group.selectionRequired = false;
        b.setChecked(false);
        // The refused uncheck still calls b's listener with false while b stays checked; the
        // allowed uncheck then yields "group none".
        assertEquals(List.of("b false", "group none", "b false"), events);
    }
}
