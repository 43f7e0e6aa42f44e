package app.dialogs;

import android.view.View;

/**
 * Index 0 closes the dialog, index 1 selects rating 2, and any other index selects rating 5.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final int index;
    public final FeedbackRatingDialog owner;

    public BottomSheetClickListener(FeedbackRatingDialog feedbackRatingDialog, int i) {
        this.index = i;
        this.owner = feedbackRatingDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                // sListener is static and must be non-null before a close click. onClose runs
                // before the owner's dismiss.
                FeedbackRatingDialog.sListener.onClose();
                this.owner.dismiss();
                return;
            }
            case 1:
                this.owner.updateStars(2);
                return;
            default:
                this.owner.updateStars(5);
                return;
        }
    }
}
