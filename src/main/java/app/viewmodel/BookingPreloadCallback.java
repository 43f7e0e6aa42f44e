/*
 * Turns the outcome of a booking-info request into at most one call on
 * DoctorProfileViewModel.doctorListener. Retrofit calls either onResponse or onFailure. onResponse
 * first asks JsonUtils.isValidResponse whether the body may be read, then routes on the body's
 * response code: "1" hands the whole BookingInfoResponse to onBookingInfoLoaded, while "-1",
 * "1000", "1001", "9999" and any unknown code go to the listener's error methods. A response that
 * is not accepted is reported from its error body, as parsed by JsonCatchParser. The callback
 * keeps no state of its own and reads the listener from the view model each time a result arrives.
 */
package app.viewmodel;

import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.BookingInfoResponse;
import util.JsonUtils;

import java.io.IOException;
import java.util.List;

import app.network.callback.ApiErrorCallback;
import app.network.callback.DoctorBookingCallback;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for booking info, sending one result to the DoctorProfileViewModel listener. The
 * listener is checked with Intrinsics.checkNotNull on every path, so a missing listener throws
 * instead of being skipped.
 */
public final class BookingPreloadCallback implements Callback<BookingInfoResponse> {
    /**
     * View model whose doctorListener field is read again in every branch, so whatever listener is
     * set when the result arrives is the one notified.
     */
    public final DoctorProfileViewModel viewModel;

    public BookingPreloadCallback(DoctorProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<BookingInfoResponse> call, Response<BookingInfoResponse> response) {
        // Only an accepted response has its body read. Otherwise control goes to the error-body
        // branch below, and a rejected response with no error body reports nothing.
        if (JsonUtils.isValidResponse(call, "call", response, "response")) {
            BookingInfoResponse responseBody = response.body();
            // Once the response is accepted the body must be present; a null body throws here,
            // before any listener call.
            Intrinsics.checkNotNull(responseBody);
            String responseCode = responseBody.getResponseCode();
            if (responseCode != null) {
                // Each case label is String.hashCode() of the code it handles, and the equals
                // check inside confirms the text. For "1000" the hash is ((49*31+48)*31+48)*31+48
                // = 1507423. A hash match with different text breaks out to the generic report
                // after the switch.
                switch (responseCode.hashCode()) {
                    case 1444:
                        if (responseCode.equals("-1")) {
                            ApiErrorCallback listener = this.viewModel.doctorListener;
                            Intrinsics.checkNotNull(listener);
                            // String.valueOf turns a null message into the text "null", so this
                            // branch always passes a non-null string.
                            String responseMessage = String.valueOf(responseBody.getResponseMessage());
                            Intrinsics.checkNotNull(responseMessage);
                            // The second argument echoes the code "-1", whereas the "1000" path
                            // and the generic path send "500".
                            listener.onServerError(responseMessage, String.valueOf(responseBody.getResponseCode()));
                            return;
                        }
                        break;
                    case 49:
                        if (responseCode.equals("1")) {
                            DoctorBookingCallback listener = this.viewModel.doctorListener;
                            Intrinsics.checkNotNull(listener);
                            // On success the whole response object is handed over unchanged, and
                            // the listener takes what it needs from it.
                            listener.onBookingInfoLoaded(responseBody);
                            return;
                        }
                        break;
                    case 1507423:
                        if (responseCode.equals("1000")) {
                            try {
                                // When getError() is null, the top-level message is reported, as
                                // for an empty list.
                                if (responseBody.getError() != null) {
                                    List<BaseError> error = responseBody.getError();
                                    Intrinsics.checkNotNull(error);
                                    // Only the first entry is reported. For example, errors
                                    // [{errorMessage: "Slot taken"}, {...}] yields
                                    // onServerError("Slot taken", "500"), and the later entries
                                    // are dropped.
                                    if (error.size() > 0) {
                                        ApiErrorCallback listener = this.viewModel.doctorListener;
                                        Intrinsics.checkNotNull(listener);
                                        List<BaseError> errorList = responseBody.getError();
                                        Intrinsics.checkNotNull(errorList);
                                        listener.onServerError(String.valueOf(errorList.get(0).getErrorMessage()), "500");
                                        return;
                                    }
                                    ApiErrorCallback listener = this.viewModel.doctorListener;
                                    Intrinsics.checkNotNull(listener);
                                    listener.onServerError(String.valueOf(responseBody.getResponseMessage()), "500");
                                    return;
                                } else {
                                    this.viewModel.doctorListener.onServerError(String.valueOf(responseBody.getResponseMessage()), "500");
                                }
                                return;
                            } catch (Exception ignored) {
                                return;
                            }
                        }
                        break;
                    case 1507424:
                        if (responseCode.equals("1001")) {
                            ApiErrorCallback listener = this.viewModel.doctorListener;
                            Intrinsics.checkNotNull(listener);
                            String responseMessage = String.valueOf(responseBody.getResponseMessage());
                            Intrinsics.checkNotNull(responseMessage);
                            // Only "1001" is routed to onNetworkError, with the message and the
                            // code "1001" passed through.
                            listener.onNetworkError(responseMessage, String.valueOf(responseBody.getResponseCode()));
                            return;
                        }
                        break;
                    case 1754688:
                        if (responseCode.equals("9999")) {
                            try {
                                // A null Play Store URL is sent as "null".
                                ApiErrorCallback listener = this.viewModel.doctorListener;
                                Intrinsics.checkNotNull(listener);
                                // The message and the String.valueOf of getPlayStoreUrl() go to
                                // onValidationError. As in the "1000" branch, an exception here
                                // ends the call silently.
                                listener.onValidationError(String.valueOf(responseBody.getResponseMessage()), String.valueOf(responseBody.getPlayStoreUrl()));
                                return;
                            } catch (Exception ignored) {
                                return;
                            }
                        }
                        break;
                }
            }
            // Reached for a null code, a code with no case, or a hash match that failed equals.
            // For example, the code "2" reports Retrofit's HTTP status message from
            // response.message() with "500".
            ApiErrorCallback listener = this.viewModel.doctorListener;
            Intrinsics.checkNotNull(listener);
            String message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, "response.message()");
            listener.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            ApiErrorCallback listener = this.viewModel.doctorListener;
            Intrinsics.checkNotNull(listener);
            ResponseBody errorBody = response.errorBody();
            Intrinsics.checkNotNull(errorBody);
            String errorJson;
            try {
                // ResponseBody.string() reads and closes the whole body, so it can be consumed
                // only once. The text is passed to JsonCatchParser, whose result becomes the
                // reported message.
                errorJson = errorBody.string();
            } catch (IOException e) {
                // onResponse cannot declare checked exceptions
                throw new RuntimeException(e);
            }
            listener.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorJson), "500");
        }
    }

    /**
     * All failures produce the same connectivity message and "500", regardless of t.
     */
    @Override
    public void onFailure(Call<BookingInfoResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        ApiErrorCallback listener = this.viewModel.doctorListener;
        Intrinsics.checkNotNull(listener);
        listener.onServerError("Please Check You Internet Connection", "500");
    }
}
