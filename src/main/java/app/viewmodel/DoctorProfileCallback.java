/*
 * Turns the reply to a doctor-profile request into a call on the doctorListener of the
 * DoctorProfileViewModel given at construction. A 2xx reply is dispatched on its responseCode.
 * Code "1" hands the DoctorProfileResponse to onDoctorProfileLoaded, "9999" sends the message and
 * store URL to onValidationError, and "-1", "1000" and "1001" become error reports. Non-2xx
 * replies report their parsed error body, and onFailure reports a fixed connection message. The
 * listener is used without a null check, so it must be set before the call completes.
 */
package app.viewmodel;

import app.network.callback.ApiErrorCallback;
import app.network.callback.DoctorBookingCallback;
import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.DoctorProfileResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles doctor-profile replies. The same doctorListener also receives schedule and booking
 * replies from ScheduleCallback and RemainingBookingCallback.
 */
public final class DoctorProfileCallback implements Callback<DoctorProfileResponse> {
    /**
     * doctorListener is looked up through this field on each call, so setting it after
     * construction still takes effect.
     */
    public final DoctorProfileViewModel viewModel;

    public DoctorProfileCallback(DoctorProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<DoctorProfileResponse> call, Response<DoctorProfileResponse> response) {
        DoctorBookingCallback doctorListener;
        // isSuccessful covers only 2xx statuses, and a 2xx body can still carry an error code. A
        // non-2xx reply with no error body ends with no listener call.
        if (response.isSuccessful()) {
            DoctorProfileResponse result = response.body();
            String responseCode = result.getResponseCode();
            // A missing or unknown code falls through to the generic error below
            if (responseCode != null) {
                // The switch compares String.hashCode values and confirms each with equals. "9999"
                // hashes to 1754688, and a different string sharing that hash would fail equals
                // and break to the generic error.
                switch (responseCode.hashCode()) {
                    case 49:
                        if (responseCode.equals("1")) {
                            doctorListener = this.viewModel.doctorListener;
                            doctorListener.onDoctorProfileLoaded(result);
                            return;
                        }
                        break;
                    case 1444:
                        if (responseCode.equals("-1")) {
                            ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
                            // Here the message is wrapped in String.valueOf, so a null message
                            // arrives as "null". The second argument is the server's code "-1"
                            // rather than "500".
                            String responseMessage = String.valueOf(result.getResponseMessage());
                            Object responseCode2 = result.getResponseCode();
                            apiErrorCallback.onServerError(responseMessage, String.valueOf(responseCode2));
                            return;
                        }
                        break;
                    case 1507423:
                        if (responseCode.equals("1000")) {
                            try {
                                if (result.getError() != null) {
                                    List<BaseError> error = result.getError();
                                    // Of several errors, only index 0 is reported. A list of two
                                    // entries shows the first message with code "500", and an
                                    // empty list reports the response message.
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
                                // A "1000" reply without an error list reports its message.
                                return;
                            } catch (Exception e) {
                                // Any exception in this branch, the listener's own included, ends
                                // handling without a report.
                                return;
                            }
                        }
                        break;
                    case 1507424:
                        if (responseCode.equals("1001")) {
                            ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
                            String responseMessage = result.getResponseMessage();
                            String responseCode3 = result.getResponseCode();
                            // Code "1001" is reported through onNetworkError, with the code itself
                            // as the second argument.
                            apiErrorCallback.onNetworkError(responseMessage, String.valueOf(responseCode3));
                            return;
                        }
                        break;
                    case 1754688:
                        // Code "9999" reports through onValidationError, the only path here that
                        // carries the store URL.
                        if (responseCode.equals("9999")) {
                            try {
                                doctorListener = this.viewModel.doctorListener;
                                String responseMessage = result.getResponseMessage();
                                String playStoreUrl = result.getPlayStoreUrl();
                                // A null message or store URL becomes "null".
                                doctorListener.onValidationError(String.valueOf(responseMessage), String.valueOf(playStoreUrl));
                                return;
                            } catch (Exception e2) {
                                // An exception from building or delivering the validation report
                                // is caught, and the reply goes unreported.
                                return;
                            }
                        }
                        break;
                    // Unmatched hashes, like failed equals checks, continue to the generic error
                    // after the switch.
                    default:
                        break;
                }
            }
            // The generic report uses the HTTP reason phrase from response.message() with code
            // "500", never the body's own message.
            ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
            String message = response.message();
            apiErrorCallback.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
            ResponseBody errorBody = response.errorBody();
            // string() declares IOException; it is rethrown unchecked
            try {
                // string() reads the body to its end and can be called only once. The
                // JsonCatchParser result is reported with code "500".
                apiErrorCallback.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "500");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * onFailure ignores t, so timeouts and other transport failures all show the same fixed
     * message.
     */
    @Override
    public final void onFailure(Call<DoctorProfileResponse> call, Throwable t) {
        ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
        apiErrorCallback.onServerError("Please Check You Internet Connection", "500");
    }
}
