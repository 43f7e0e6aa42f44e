/*
 * Delivers the outcome of the doctor-list request to ServicesViewModel.listener, with at most one
 * listener call per result. Retrofit calls onResponse or onFailure. onResponse asks
 * JsonUtils.isValidResponse whether the body is usable and then routes on the body's response
 * code. A rejected response is reported from its error body through JsonCatchParser. Code "1"
 * passes the OurServicesDoctorListResponse to onDoctorListLoaded, while "-1", "1000", "1001",
 * "9999" and any other code go to the error methods. SpecialtyCallback reads the same
 * ServicesViewModel field, so a listener placed there receives the results of both requests.
 */
package app.viewmodel;

import android.util.Log;

import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.OurServicesDoctorListResponse;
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

public final class DoctorListCallback implements Callback<OurServicesDoctorListResponse> {
    /**
     * View model holding the listener; the field is read each time a result arrives, not at
     * construction.
     */
    public final ServicesViewModel viewModel;

    public DoctorListCallback(ServicesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<OurServicesDoctorListResponse> call, Response<OurServicesDoctorListResponse> response) {
        // Rejected responses go to the error-body check. The return after the generic report keeps
        // this block from falling into it.
        if (JsonUtils.isValidResponse(call, "call", response, "response")) {
            OurServicesDoctorListResponse responseBody = response.body();
            // A missing body throws here, before the listener is touched.
            String responseCode = Objects.requireNonNull(responseBody).getResponseCode();
            if (responseCode != null) {
                // Labels are the String hashCode() of each code; for example "1" is 49 and "9999"
                // is 1754688. equals confirms the match, and a mismatch breaks out to the generic
                // report.
                switch (responseCode.hashCode()) {
                    case 1444:
                        if (responseCode.equals("-1")) {
                            ApiErrorCallback listener = viewModel.listener;
                            Objects.requireNonNull(listener);
                            String responseMessage = String.valueOf(responseBody.getResponseMessage());
                            Objects.requireNonNull(responseMessage);
                            // The code argument echoes "-1".
                            listener.onServerError(responseMessage, String.valueOf(responseBody.getResponseCode()));
                            return;
                        }
                        break;
                    case 49:
                        if (responseCode.equals("1")) {
                            // ServicesViewModel.listener is read here as ServicesCallback and
                            // elsewhere as ApiErrorCallback, so its declared type has to satisfy
                            // both.
                            ServicesCallback listener = viewModel.listener;
                            Objects.requireNonNull(listener);
                            // The whole response is handed over without any of its fields being
                            // checked first.
                            listener.onDoctorListLoaded(responseBody);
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
                                        // ERROR_RESPONSE1 logs the first entry's field code, which
                                        // is later sent as the code argument.
                                        Log.e("ERROR_RESPONSE1", String.valueOf(errors.get(0).getFieldCode()));
                                        ApiErrorCallback listener = viewModel.listener;
                                        Objects.requireNonNull(listener);
                                        List<BaseError> errors1 = responseBody.getError();
                                        Objects.requireNonNull(errors1);
                                        String errorMessage = String.valueOf((errors1.get(0)).getErrorMessage());
                                        List<BaseError> errors2 = responseBody.getError();
                                        Objects.requireNonNull(errors2);
                                        // Only the first entry is reported, with its field code
                                        // rather than "500". For example, two entries with
                                        // messages "A" and "B" report only "A".
                                        listener.onServerError(errorMessage, String.valueOf((errors2.get(0)).getFieldCode()));
                                        return;
                                    }
                                    // ERROR_RESPONSE4 means the list exists but is empty, so the
                                    // top-level message goes out with "500".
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
                                // Any exception while reporting "1000" is caught here, and nothing
                                // further is reported.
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
                            // Only "1001" is treated as a network error, with the message and the
                            // code passed through.
                            listener.onNetworkError(responseMessage, String.valueOf(responseBody.getResponseCode()));
                            return;
                        }
                        break;
                    case 1754688:
                        if (responseCode.equals("9999")) {
                            try {
                                ApiErrorCallback listener = viewModel.listener;
                                Objects.requireNonNull(listener);
                                // The message and the String.valueOf of getPlayStoreUrl() go to
                                // onValidationError; a null URL arrives as the text "null".
                                listener.onValidationError(String.valueOf(responseBody.getResponseMessage()), String.valueOf(responseBody.getPlayStoreUrl()));
                                return;
                            } catch (Exception ignored) {
                                // Exceptions here, including a null listener, end the call with no
                                // report.
                                return;
                            }
                        }
                        break;
                }
            }
            // ERROR_RESPONSE2 marks the generic report for a null, unknown or hash-colliding code,
            // sent with the HTTP status message and "500".
            Log.e("ERROR_RESPONSE2", "gg");
            ApiErrorCallback listener = viewModel.listener;
            Objects.requireNonNull(listener);
            listener.onServerError(response.message(), "500");
            return;
        }
        if (response.errorBody() != null) {
            // ERROR_RESPONSE3 marks a rejected response whose error body supplies the message.
            Log.e("ERROR_RESPONSE3", "gg");
            ApiErrorCallback listener = viewModel.listener;
            Objects.requireNonNull(listener);
            ResponseBody errorBody = response.errorBody();
            Objects.requireNonNull(errorBody);
            String errorJson;
            try {
                // string() consumes and closes the body, so it is read exactly once here before
                // JsonCatchParser extracts the message.
                errorJson = errorBody.string();
            } catch (IOException e) {
                // onResponse cannot declare checked exceptions
                throw new RuntimeException(e);
            }
            listener.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorJson), "500");
        }
    }

    /**
     * All transport failures share one connectivity message and code "500", whatever t holds.
     */
    @Override
    public void onFailure(Call<OurServicesDoctorListResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        ApiErrorCallback listener = viewModel.listener;
        Objects.requireNonNull(listener);
        listener.onServerError("Please Check You Internet Connection", "500");
    }
}
