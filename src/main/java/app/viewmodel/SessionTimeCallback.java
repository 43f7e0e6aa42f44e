/*
 * Routes the outcome of a session-time request to DoctorProfileViewModel.doctorListener, the same
 * field the booking-info callback reports to. onResponse reads the body only when
 * JsonUtils.isValidResponse accepts the response, then switches on the response code. "1" hands
 * the SessionTimeResponse to onSessionTimeLoaded, and "-1", "1000", "1001", "9999" or any other
 * code go to the listener's error methods. A rejected response is reported from its error body as
 * parsed by JsonCatchParser. onFailure covers transport failures with a fixed message.
 */
package app.viewmodel;

import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.SessionTimeResponse;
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
 * Retrofit callback for session times, reporting to the DoctorProfileViewModel listener.
 * Intrinsics.checkNotNull throws when the listener is null, so the listener must be set before the
 * call completes.
 */
public final class SessionTimeCallback implements Callback<SessionTimeResponse> {
    /**
     * Supplies doctorListener, which is read again in every branch.
     */
    public final DoctorProfileViewModel viewModel;

    public SessionTimeCallback(DoctorProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<SessionTimeResponse> call, Response<SessionTimeResponse> response) {
        // Only accepted responses are parsed. A rejected response with no error body produces no
        // listener call.
        if (JsonUtils.isValidResponse(call, "call", response, "response")) {
            SessionTimeResponse responseBody = response.body();
            // A null body throws here, before any reporting.
            Intrinsics.checkNotNull(responseBody);
            String responseCode = responseBody.getResponseCode();
            if (responseCode != null) {
                // Case labels are String.hashCode() values. For example, "1001" gives 1507424, one
                // more than "1000" because only the last character differs by one. equals filters
                // out collisions.
                switch (responseCode.hashCode()) {
                    case 1444:
                        if (responseCode.equals("-1")) {
                            ApiErrorCallback listener = this.viewModel.doctorListener;
                            Intrinsics.checkNotNull(listener);
                            String responseMessage = String.valueOf(responseBody.getResponseMessage());
                            Intrinsics.checkNotNull(responseMessage);
                            // The code "-1" is passed back as the second argument.
                            listener.onServerError(responseMessage, String.valueOf(responseBody.getResponseCode()));
                            return;
                        }
                        break;
                    case 49:
                        if (responseCode.equals("1")) {
                            // DoctorProfileViewModel.doctorListener must be assignable to both
                            // DoctorBookingCallback and ApiErrorCallback.
                            DoctorBookingCallback listener = this.viewModel.doctorListener;
                            Intrinsics.checkNotNull(listener);
                            // The entire session-time response is delivered unchanged.
                            listener.onSessionTimeLoaded(responseBody);
                            return;
                        }
                        break;
                    case 1507423:
                        if (responseCode.equals("1000")) {
                            try {
                                if (responseBody.getError() != null) {
                                    List<BaseError> error = responseBody.getError();
                                    Intrinsics.checkNotNull(error);
                                    // An empty list skips this block and reports the top-level
                                    // message below.
                                    if (error.size() > 0) {
                                        ApiErrorCallback listener = this.viewModel.doctorListener;
                                        Intrinsics.checkNotNull(listener);
                                        List<BaseError> errorList = responseBody.getError();
                                        Intrinsics.checkNotNull(errorList);
                                        // Only the first entry's message is reported, and the code
                                        // is fixed at "500". For example, [{errorMessage: "No
                                        // sessions"}] gives onServerError("No sessions", "500").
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
                                // A null error list reports the top-level message too.
                                return;
                            } catch (Exception ignored) {
                                // An exception while reporting is swallowed, leaving the listener
                                // without a result for this response.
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
                            // Only "1001" reaches onNetworkError, with the code passed through.
                            listener.onNetworkError(responseMessage, String.valueOf(responseBody.getResponseCode()));
                            return;
                        }
                        break;
                    case 1754688:
                        if (responseCode.equals("9999")) {
                            try {
                                // The Play Store URL is onValidationError's second argument.
                                ApiErrorCallback listener = this.viewModel.doctorListener;
                                Intrinsics.checkNotNull(listener);
                                listener.onValidationError(String.valueOf(responseBody.getResponseMessage()), String.valueOf(responseBody.getPlayStoreUrl()));
                                return;
                            } catch (Exception ignored) {
                                // Exceptions here, such as one from a null listener, end the call
                                // silently.
                                return;
                            }
                        }
                        break;
                }
            }
            // Reached for a null code, a code with no case, or a hash match that failed equals.
            // For example, "2" reports Retrofit's HTTP status message with "500".
            ApiErrorCallback listener = this.viewModel.doctorListener;
            Intrinsics.checkNotNull(listener);
            String message = response.message();
            // Throws if Retrofit supplies a null status message.
            Intrinsics.checkNotNullExpressionValue(message, "response.message()");
            listener.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            ApiErrorCallback listener = this.viewModel.doctorListener;
            Intrinsics.checkNotNull(listener);
            ResponseBody errorBody = response.errorBody();
            Intrinsics.checkNotNull(errorBody);
            String errorJson;
            try {
                // string() reads and closes the error body, so it cannot be read a second time.
                // The parsed result becomes the message.
                errorJson = errorBody.string();
            } catch (IOException e) {
                // onResponse cannot declare checked exceptions
                throw new RuntimeException(e);
            }
            listener.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorJson), "500");
        }
    }

    /**
     * Every failure maps to one connectivity message and "500"; t's content is ignored.
     */
    @Override
    public void onFailure(Call<SessionTimeResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        ApiErrorCallback listener = this.viewModel.doctorListener;
        Intrinsics.checkNotNull(listener);
        listener.onServerError("Please Check You Internet Connection", "500");
    }
}
