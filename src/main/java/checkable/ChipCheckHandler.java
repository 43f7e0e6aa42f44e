package checkable;

import com.google.android.material.chip.Chip;

/**
 * The group-side listener of a chip: hands the chip's checked change to the group's helper.
 */
public final class ChipCheckHandler implements ChipDelegate.CheckedStateListener<Chip> {
    public final ChipStateHelper helper;

    public ChipCheckHandler(ChipStateHelper helper) {
        this.helper = helper;
    }
}
