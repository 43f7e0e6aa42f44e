/*
 * Handles clicks on a FeedbackRatingDialog. Index 0 submits the chosen rating and remark, index 1
 * sets one star, and any other index sets four. To submit, it shows the owner's loading dialog if
 * one exists, builds a FeedBackRequest from the owner's state and the static booking id, and
 * enqueues it with a RatingCallback bound to the owner's view model.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.ralneza.honesthour.network.requests.FeedBackRequest;

import api.ApiClient;
import app.viewmodel.RatingCallback;

public final class RatingClickListener implements View.OnClickListener {
    public final int index;
    public final FeedbackRatingDialog owner;

    public RatingClickListener(FeedbackRatingDialog feedbackRatingDialog, int i) {
        this.index = i;
        this.owner = feedbackRatingDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                // Submit the rating and remark for the booking
                FeedbackRatingDialog owner = this.owner;
                // Showing the loader is best effort. Any exception from show() is swallowed so
                // that the request is still sent.
                try {
                    Dialog dialog = owner.loadingDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception ignored) {
                }
                FeedBackRequest request = new FeedBackRequest();
                request.setRemark(String.valueOf(owner.binding.etBrief.getText()));
                request.setRating(owner.rating);
                request.setBookingId(FeedbackRatingDialog.bookingId);
                // The call is enqueued rather than run in place, so onClick returns at once and
                // the outcome reaches RatingCallback later.
                ApiClient.getService().bookingRating(request).enqueue(new RatingCallback(owner.viewModel));
                return;
            }
            case 1:
                this.owner.updateStars(1);
                return;
            default:
                this.owner.updateStars(4);
                return;
        }
    }
}
