/*
 * Reports the outcome of the specialty-list request to ServicesViewModel.listener, the same field
 * DoctorListCallback uses. onResponse reads the body only after JsonUtils.isValidResponse accepts
 * the response, and routes on its response code. "1" passes the OurServicesSpecialtyResponse to
 * onSpecialtiesLoaded, "-1" and "1000" go to onServerError, and "1001" goes to onNetworkError. Any
 * other code, "9999" included, has no case here and ends in the generic server-error report. A
 * rejected response is reported from its error body via JsonCatchParser.
 */
package app.viewmodel;

import android.util.Log;

import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.OurServicesSpecialtyResponse;
import util.JsonUtils;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.network.callback.ApiErrorCallback;
import app.network.callback.ServicesCallback;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SpecialtyCallback implements Callback<OurServicesSpecialtyResponse> {
    /**
     * Read on every result, so the listener set when the result arrives is the one notified.
     */
    public final ServicesViewModel viewModel;

    public SpecialtyCallback(ServicesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<OurServicesSpecialtyResponse> call, Response<OurServicesSpecialtyResponse> response) {
        // Accepted responses are parsed here, and the else branch handles only rejected ones. A
        // rejected response without an error body reports nothing.
        if (JsonUtils.isValidResponse(call, "call", response, "response")) {
            OurServicesSpecialtyResponse responseBody = response.body();
            // A null body throws before any listener call.
            String responseCode = Objects.requireNonNull(responseBody).getResponseCode();
            if (responseCode != null) {
                // Each label is the hashCode() of its code; for example "-1" gives 45*31+49 =
                // 1444. equals confirms the text, and a failed match breaks out to the generic
                // report.
                switch (responseCode.hashCode()) {
                    case 1444:
                        if (responseCode.equals("-1")) {
                            ApiErrorCallback listener = viewModel.listener;
                            Objects.requireNonNull(listener);
                            String responseMessage = String.valueOf(responseBody.getResponseMessage());
                            Objects.requireNonNull(responseMessage);
                            // The second argument echoes "-1".
                            listener.onServerError(responseMessage, String.valueOf(responseBody.getResponseCode()));
                            return;
                        }
                        break;
                    case 49:
                        if (responseCode.equals("1")) {
                            ServicesCallback listener = viewModel.listener;
                            Objects.requireNonNull(listener);
                            // The whole specialty response goes to the listener unchanged.
                            listener.onSpecialtiesLoaded(responseBody);
                            return;
                        }
                        break;
                    case 1507423:
                        if (responseCode.equals("1000")) {
                            try {
                                if (responseBody.getError() != null) {
                                    List<BaseError> baseErrors = responseBody.getError();
                                    if (baseErrors.size() > 0) {
                                        List<BaseError> errors = responseBody.getError();
                                        Objects.requireNonNull(errors);
                                        // ERROR_RESPONSE1 logs the first entry's field code, the
                                        // same value sent as the code below.
                                        Log.e("ERROR_RESPONSE1", String.valueOf(errors.get(0).getFieldCode()));
                                        ApiErrorCallback listener = viewModel.listener;
                                        Objects.requireNonNull(listener);
                                        List<BaseError> errors1 = responseBody.getError();
                                        Objects.requireNonNull(errors1);
                                        String errorMessage = String.valueOf((errors1.get(0)).getErrorMessage());
                                        List<BaseError> errors2 = responseBody.getError();
                                        Objects.requireNonNull(errors2);
                                        // Only the first entry is reported, with its field code
                                        // instead of "500"; the later entries are ignored.
                                        listener.onServerError(errorMessage, String.valueOf((errors2.get(0)).getFieldCode()));
                                        return;
                                    }
                                    // ERROR_RESPONSE4 marks an empty list, so the top-level
                                    // message goes out with "500".
                                    Log.e("ERROR_RESPONSE4", "gg");
                                    ApiErrorCallback listener = viewModel.listener;
                                    Objects.requireNonNull(listener);
                                    listener.onServerError(String.valueOf(responseBody.getResponseMessage()), "500");
                                } else {
                                    viewModel.listener.onServerError(String.valueOf(responseBody.getResponseMessage()), "500");
                                }
                                // A null list reports the top-level message, as an empty one does.
                                return;
                            } catch (Exception ignored) {
                                // Any exception in the "1000" reporting ends the call here without
                                // a report.
                                return;
                            }
                        }
                        break;
                    case 1507424:
                        if (responseCode.equals("1001")) {
                            ApiErrorCallback listener = viewModel.listener;
                            Objects.requireNonNull(listener);
                            String responseMessage = String.valueOf(responseBody.getResponseMessage());
                            Objects.requireNonNull(responseMessage);
                            // Only "1001" maps to onNetworkError, with the message and code passed
                            // through.
                            listener.onNetworkError(responseMessage, String.valueOf(responseBody.getResponseCode()));
                            return;
                        }
                        break;
                }
            }
            // ERROR_RESPONSE2 marks the generic report for a null, unhandled or colliding code,
            // sent with the HTTP status message and "500". For example, "9999" lands here.
            Log.e("ERROR_RESPONSE2", "gg");
            ApiErrorCallback listener = viewModel.listener;
            Objects.requireNonNull(listener);
            listener.onServerError(response.message(), "500");
        } else if (response.errorBody() != null) {
            // ERROR_RESPONSE3 marks a rejected response whose error body supplies the message.
            Log.e("ERROR_RESPONSE3", "gg");
            ApiErrorCallback listener = viewModel.listener;
            Objects.requireNonNull(listener);
            ResponseBody errorBody = response.errorBody();
            Objects.requireNonNull(errorBody);
            String errorJson;
            try {
                // string() consumes and closes the body, so it is read once before JsonCatchParser
                // extracts the message.
                errorJson = errorBody.string();
            } catch (IOException e) {
                // onResponse cannot declare checked exceptions
                throw new RuntimeException(e);
            }
            listener.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorJson), "500");
        }
    }

    /**
     * Every transport failure gives the same message and "500"; t is only null-checked.
     */
    @Override
    public void onFailure(Call<OurServicesSpecialtyResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        ApiErrorCallback listener = viewModel.listener;
        Objects.requireNonNull(listener);
        listener.onServerError("Please Check You Internet Connection", "500");
    }
}
