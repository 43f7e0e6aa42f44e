package checkable;

import com.google.android.material.chip.Chip;

/**
 * Single-selection bookkeeping for a group of chips. onCheckedStateChanged() tells the group's
 * owner that the checked chip changed.
 */
public abstract class ChipStateHelper {
    public Chip checkedChip;
    /**
     * When set, the checked chip cannot be unchecked by itself.
     */
    public boolean selectionRequired;

    /**
     * Makes the chip the checked one and unchecks the previous one. False when it already was.
     */
    public boolean check(Chip chip) {
        if (checkedChip == chip) {
            return false;
        }
        Chip previous = checkedChip;
        checkedChip = chip;
        if (previous != null) {
            previous.setChecked(false);
        }
        return true;
    }

    /**
     * Clears the chip when it is the checked one. With selection required it is checked again
     * instead, and nothing changes.
     */
    public boolean uncheck(Chip chip, boolean selectionRequired) {
        if (checkedChip != chip) {
            return false;
        }
        if (selectionRequired) {
            chip.setChecked(true);
            return false;
        }
        checkedChip = null;
        return true;
    }

    public abstract void onCheckedStateChanged();
}
