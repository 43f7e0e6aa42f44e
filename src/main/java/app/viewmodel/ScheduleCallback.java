/*
 * Delivers the reply to a schedule request to the doctorListener of the DoctorProfileViewModel
 * given at construction. For a 2xx reply, the body's responseCode decides the call. Code "1"
 * passes the ScheduleDateAndTimeZoneResponse to onScheduleLoaded, "-1" and "1000" become server
 * errors, and "1001" becomes a network error. Any other code, "9999" included, becomes the generic
 * server error with the HTTP message. Non-2xx replies report their parsed error body, and
 * transport failures report a fixed message. doctorListener must be set before the call completes.
 */
package app.viewmodel;

import app.network.callback.ApiErrorCallback;
import app.network.callback.DoctorBookingCallback;
import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.ScheduleDateAndTimeZoneResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ScheduleCallback implements Callback<ScheduleDateAndTimeZoneResponse> {
    /**
     * The listener is fetched from this view model on each delivery, so setting it after
     * construction works.
     */
    public final DoctorProfileViewModel viewModel;

    public ScheduleCallback(DoctorProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * isSuccessful is true only for 2xx statuses. A non-2xx reply whose error body is null returns
     * without any listener call.
     */
    @Override
    public final void onResponse(Call<ScheduleDateAndTimeZoneResponse> call, Response<ScheduleDateAndTimeZoneResponse> response) {
        if (response.isSuccessful()) {
            ScheduleDateAndTimeZoneResponse result = response.body();
            String responseCode = result.getResponseCode();
            // A missing or unknown code falls through to the generic error below
            if (responseCode != null) {
                // The cases are String.hashCode values confirmed by equals: "1" is 49 and "-1" is
                // 45*31+49 = 1444. A string that shares a hash but is not equal breaks to the
                // generic error.
                switch (responseCode.hashCode()) {
                    case 49:
                        if (responseCode.equals("1")) {
                            DoctorBookingCallback doctorListener = this.viewModel.doctorListener;
                            // Only code "1" hands the schedule body to the listener.
                            doctorListener.onScheduleLoaded(result);
                            return;
                        }
                        break;
                    case 1444:
                        if (responseCode.equals("-1")) {
                            ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
                            String responseMessage = result.getResponseMessage();
                            String responseCode2 = result.getResponseCode();
                            // The server's "-1" is passed on as the code instead of the "500" used
                            // elsewhere, and a null message stays null.
                            apiErrorCallback.onServerError(responseMessage, String.valueOf(responseCode2));
                            return;
                        }
                        break;
                    case 1507423:
                        if (responseCode.equals("1000")) {
                            try {
                                if (result.getError() != null) {
                                    List<BaseError> error = result.getError();
                                    // From a non-empty error list, only element 0 is reported,
                                    // with "500". An empty list uses the response message.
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
                                // With no error list, a "1000" reply reports the response message.
                                return;
                            } catch (Exception e) {
                                // Exceptions here, the listener's included, are caught and end
                                // handling with no report.
                                return;
                            }
                        }
                        break;
                    case 1507424:
                        if (responseCode.equals("1001")) {
                            ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
                            String responseMessage = result.getResponseMessage();
                            String responseCode3 = result.getResponseCode();
                            // In this class, code "1001" is the only one routed to onNetworkError.
                            apiErrorCallback.onNetworkError(responseMessage, String.valueOf(responseCode3));
                            return;
                        }
                        break;
                }
            }
            // This generic report carries the HTTP reason phrase from response.message(), not the
            // body's message.
            ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
            String message = response.message();
            apiErrorCallback.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
            ResponseBody errorBody = response.errorBody();
            // string() declares IOException; it is rethrown unchecked
            try {
                // string() reads the whole body and can be called only once. The JsonCatchParser
                // result is reported with "500".
                apiErrorCallback.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "500");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The Throwable is ignored, so every transport failure gives the same fixed message.
     */
    @Override
    public final void onFailure(Call<ScheduleDateAndTimeZoneResponse> call, Throwable t) {
        ApiErrorCallback apiErrorCallback = this.viewModel.doctorListener;
        apiErrorCallback.onServerError("Please Check You Internet Connection", "500");
    }
}
