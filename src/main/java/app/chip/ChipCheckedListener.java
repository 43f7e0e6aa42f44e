package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import checkable.ChipCheckHandler;
import checkable.ChipDelegate;
import checkable.ChipStateHelper;

/**
 * Passes a chip's checked change to the internal handler first, then to the chip's own listener.
 * It is installed with chip.setOnCheckedChangeListener.
 */
public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    public ChipDelegate.CheckedStateListener<Chip> internalListener;
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        ChipDelegate.CheckedStateListener<Chip> internalListener = this.internalListener;
        if (internalListener != null) {
            ChipCheckHandler chipCheckHandler = (ChipCheckHandler) internalListener;
            // Checking applies only when the helper accepts this chip. Unchecking applies only
            // when this chip was the checked one and no selection is required.
            if (checked) {
                if (chipCheckHandler.helper.check(chip)) {
                    chipCheckHandler.helper.onCheckedStateChanged();
                }
            } else {
                ChipStateHelper chipStateHelper = chipCheckHandler.helper;
                if (chipStateHelper.uncheck(chip, chipStateHelper.selectionRequired)) {
                    chipCheckHandler.helper.onCheckedStateChanged();
                }
            }
        }
        // Called whether or not the group changed, and skipped when no listener is set.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.onCheckedChangeListener;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, checked);
        }
    }

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }
}
