package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.ralneza.honesthour.network.requests.FeedBackRequest;

import api.ApiClient;
import app.dialogs.FeedbackRatingDialog;
import app.network.callback.ActionResponseCallback;

/**
 * Holds only a listener field, which is null until something assigns it.
 */
public final class AppointmentsViewModel extends ViewModel {
    public ActionResponseCallback listener;

    /** Rates the booking whose id FeedbackRatingDialog.defaultRating holds; the reply goes to listener. */
    public void callServiceRating(int rating, String remark) {
        FeedBackRequest request = new FeedBackRequest();
        request.setRemark(remark);
        request.setRating(rating);
        request.setBookingId(FeedbackRatingDialog.defaultRating);
        ApiClient.getService().bookingRating(request).enqueue(new RatingCallback(this));
    }
}
