/*
 * Sends a BookingResponse reply to the doctorListener of the DoctorProfileViewModel given at
 * construction, the same listener DoctorProfileCallback and ScheduleCallback use. For a 2xx reply,
 * responseCode selects the call. Code "1" passes the booking to onBookingCreated, "9999" sends the
 * message and store URL to onValidationError, "-1", "1000" and "1001" become error reports, and
 * other codes fall to a generic server error. Non-2xx replies report their parsed error body, and
 * transport failures report a fixed message. doctorListener must be set before the call completes.
 */
package app.viewmodel;

import app.network.callback.ApiErrorCallback;
import app.network.callback.DoctorBookingCallback;
import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.BookingResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RemainingBookingCallback implements Callback<BookingResponse> {
    /**
     * doctorListener is read from this view model on each call rather than captured at
     * construction.
     */
    public final DoctorProfileViewModel viewModel;

    public RemainingBookingCallback(DoctorProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A 2xx reply is judged by its body code, so HTTP success can still end in an error report. A
     * non-2xx reply without an error body notifies no one.
     */
    @Override
    public final void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
        DoctorBookingCallback doctorListener;
        if (response.isSuccessful()) {
            BookingResponse result = response.body();
            String responseCode = result.getResponseCode();
            // A missing or unknown code falls through to the generic error below
            if (responseCode != null) {
                // Switching on hashCode with an equals check matches exact strings. "1000" and
                // "1001" hash to 1507423 and 1507424, differing by one just as their last
                // characters do.
                switch (responseCode.hashCode()) {
                    case 49:
                        if (responseCode.equals("1")) {
                            doctorListener = this.viewModel.doctorListener;
                            // The booking reaches onBookingCreated, the same method
                            // BookingViewModelCallback calls on its own listener for code "1".
                            doctorListener.onBookingCreated(result);
                            return;
                        }
                        break;
                    case 1444:
                        if (responseCode.equals("-1")) {
                            ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
                            String responseMessage = result.getResponseMessage();
                            String responseCode2 = result.getResponseCode();
                            // This path forwards the server's "-1" and passes the message
                            // unwrapped, so a null message stays null.
                            apiErrorCallback.onServerError(responseMessage, String.valueOf(responseCode2));
                            return;
                        }
                        break;
                    case 1507423:
                        if (responseCode.equals("1000")) {
                            try {
                                if (result.getError() != null) {
                                    List<BaseError> error = result.getError();
                                    // Only the first entry of a non-empty error list is shown,
                                    // with code "500". An empty list reports the response message.
                                    if (error.size() > 0) {
                                        ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
                                        List<BaseError> error2 = result.getError();
                                        String errorMessage = error2.get(0).getErrorMessage();
                                        apiErrorCallback.onServerError(String.valueOf(errorMessage), "500");
                                        return;
                                    }
                                    ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
                                    String responseMessage = result.getResponseMessage();
                                    apiErrorCallback.onServerError(String.valueOf(responseMessage), "500");
                                    return;
                                } else {
                                    this.viewModel.doctorListener.onServerError(String.valueOf(result.getResponseMessage()), "500");
                                }
                                // A "1000" reply with no error list reports the response message.
                                return;
                            } catch (Exception e) {
                                // A thrown exception, the listener's own included, is caught, and
                                // the reply goes unreported.
                                return;
                            }
                        }
                        break;
                    case 1507424:
                        if (responseCode.equals("1001")) {
                            ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
                            String responseMessage = result.getResponseMessage();
                            String responseCode3 = result.getResponseCode();
                            // Code "1001" goes to onNetworkError with "1001" as the second
                            // argument.
                            apiErrorCallback.onNetworkError(responseMessage, String.valueOf(responseCode3));
                            return;
                        }
                        break;
                    case 1754688:
                        if (responseCode.equals("9999")) {
                            try {
                                doctorListener = this.viewModel.doctorListener;
                                String responseMessage = result.getResponseMessage();
                                String playStoreUrl = result.getPlayStoreUrl();
                                // A null store URL is passed as the text "null".
                                doctorListener.onValidationError(String.valueOf(responseMessage), String.valueOf(playStoreUrl));
                                return;
                            } catch (Exception e2) {
                                // An exception while building or delivering the validation report
                                // is caught, and nothing else is reported.
                                return;
                            }
                        }
                        break;
                }
            }
            // This generic report carries the HTTP reason phrase, not the body message, with code
            // "500".
            ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
            String message = response.message();
            apiErrorCallback.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
            ResponseBody errorBody = response.errorBody();
            // string() declares IOException; it is rethrown unchecked
            try {
                // string() consumes the body, so it can be read only once. The JsonCatchParser
                // result is reported with code "500".
                apiErrorCallback.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "500");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final void onFailure(Call<BookingResponse> call, Throwable t) {
        // t is not inspected, so every transport failure shows the same fixed message and code
        // "500".
        ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
        apiErrorCallback.onServerError("Please Check You Internet Connection", "500");
    }
}
