/*
 * Builds a FeedBackRequest from a rating, a remark and a booking id, then enqueues it through
 * ApiClient's service with a RatingCallback bound to this view model.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.ralneza.honesthour.network.requests.FeedBackRequest;

import api.ApiClient;
import app.dialogs.FeedbackRatingDialog;
import app.network.callback.ActionResponseCallback;

public final class BookingRatingViewModel extends ViewModel {
    public ActionResponseCallback listener;

    /** Rates the booking whose id the rating dialog holds; the answer goes to listener. */
    public final void callServiceRating(int rating, String remark) {
        FeedBackRequest request = new FeedBackRequest();
        // bookingId is a static field read at call time, so whichever value the dialog last stored
        // is sent.
        request.setBookingId(FeedbackRatingDialog.bookingId);
        request.setRating(rating);
        request.setRemark(remark);
        ApiClient.getService().bookingRating(request).enqueue(new RatingCallback(this));
    }
}
