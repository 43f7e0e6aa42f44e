/*
 * Handles clicks on a FeedbackRatingDialog, with the index fixed at construction choosing the
 * action: 0 closes through the static listener and then dismisses, and any other index sets three
 * stars.
 */
package app.dialogs;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final FeedbackRatingDialog owner;

    public ActionClickListener(FeedbackRatingDialog feedbackRatingDialog, int i) {
        this.index = i;
        this.owner = feedbackRatingDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                // sListener is static and must be non-null here. onClose runs before the owner's
                // dismiss.
                FeedbackRatingDialog.sListener.onClose();
                this.owner.dismiss();
                return;
            }
            // Every index other than 0, including negative ones, ends up here.
            default:
                this.owner.updateStars(3);
                return;
        }
    }
}
