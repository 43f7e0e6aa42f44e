/*
 * Turns the Retrofit result of a request answered with an AppointmentResponse into calls on
 * AppointmentViewModel.appointmentView. For a response that JsonUtils.isValidResponse accepts, the
 * body's code picks the branch: "1" goes to onAppointmentUpdated, "-1" and "1000" to
 * onServerError, "1001" to onNetworkError, "9999" to onValidationError, and a missing or other
 * code to onServerError with the HTTP status message. A rejected response with an error body is
 * parsed by JsonCatchParser, and onFailure sends a fixed message. onServerError gets code "500"
 * everywhere except the "-1" branch, which passes "-1" itself.
 */
package app.viewmodel;

import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.AppointmentResponse;

import java.util.List;

import app.network.callback.ApiErrorCallback;
import app.network.callback.AppointmentListCallback;
import util.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppointmentResponseCallback implements Callback<AppointmentResponse> {
    /**
     * appointmentView is read from this view model at delivery time, not captured here, so it must
     * be set before a reply or failure arrives; the same field serves as both the list listener
     * and the error listener.
     */
    public final AppointmentViewModel viewModel;

    public AppointmentResponseCallback(AppointmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Call<AppointmentResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        ApiErrorCallback listener = this.viewModel.appointmentView;
        Intrinsics.checkNotNull(listener);
        // The throwable is not passed on; every failure gets the same fixed text and code "500".
        listener.onServerError("Please Check You Internet Connection", "500");
    }

    @Override
    public void onResponse(Call<AppointmentResponse> call, Response<AppointmentResponse> response) {
        // A response that JsonUtils.isValidResponse rejects is reported only when it has an error
        // body; otherwise nothing is called.
        if (JsonUtils.isValidResponse(call, "call", response, "response")) {
            AppointmentResponse resp = response.body();
            Intrinsics.checkNotNull(resp);
            String responseCode = resp.getResponseCode();
            if (responseCode != null) {
                List error;
                ApiErrorCallback errorListener;
                String message;
                // The labels are the hashCode of each expected code, e.g. "9999" gives
                // ((57*31+57)*31+57)*31+57 = 1754688; the equals check inside each case sends a
                // colliding string on to the generic error.
                switch (responseCode.hashCode()) {
                    case 49:
                        if (responseCode.equals("1")) {
                            AppointmentListCallback listener = viewModel.appointmentView;
                            Intrinsics.checkNotNull(listener);
                            // Success delivers the whole parsed body through onAppointmentUpdated.
                            listener.onAppointmentUpdated(resp);
                            return;
                        }
                        break;
                    case 1444:
                        if (responseCode.equals("-1")) {
                            errorListener = viewModel.appointmentView;
                            Intrinsics.checkNotNull(errorListener);
                            message = String.valueOf(resp.getResponseMessage());
                            // A null message is sent as "null". The code passed on is "-1".
                            Intrinsics.checkNotNull(message);
                            errorListener.onServerError(message, String.valueOf(resp.getResponseCode()));
                            return;
                        }
                        break;
                    case 1507423:
                        if (responseCode.equals("1000")) {
                            // A null error list reports the message as an empty one does, and any
                            // exception inside is swallowed.
                            try {
                                if (resp.getError() != null) {
                                    error = resp.getError();
                                    Intrinsics.checkNotNull(error);
                                    if (error.size() > 0) {
                                        errorListener = viewModel.appointmentView;
                                        Intrinsics.checkNotNull(errorListener);
                                        List errorResponse = resp.getError();
                                        Intrinsics.checkNotNull(errorResponse);
                                        BaseError errorResponse1 = (BaseError) errorResponse.get(0);
                                        // Only the first error's message is reported, with code
                                        // "500" rather than "1000", even when the list holds
                                        // several errors.
                                        errorListener.onServerError(String.valueOf(errorResponse1.getErrorMessage()), "500");
                                    } else {
                                        errorListener = viewModel.appointmentView;
                                        Intrinsics.checkNotNull(errorListener);
                                        message = resp.getResponseMessage();
                                        errorListener.onServerError(String.valueOf(message), "500");
                                    }

                                    return;
                                } else {
                                    // A null appointmentView makes this call throw inside the try;
                                    // the catch swallows it, so no report is made.
                                    viewModel.appointmentView.onServerError(String.valueOf(resp.getResponseMessage()), "500");
                                }

                                return;
                            } catch (Exception e) {
                                return;
                            }
                        }
                        break;
                    case 1507424:
                        if (responseCode.equals("1001")) {
                            errorListener = viewModel.appointmentView;
                            Intrinsics.checkNotNull(errorListener);
                            message = String.valueOf(resp.getResponseMessage());
                            Intrinsics.checkNotNull(message);
                            // "1001" is the one code routed to onNetworkError, with the code
                            // itself passed along.
                            errorListener.onNetworkError(message, String.valueOf(resp.getResponseCode()));
                            return;
                        }
                        break;
                    case 1754688:
                        if (responseCode.equals("9999")) {
                            // Code "9999" calls onValidationError with the message and the Play
                            // Store URL. Null values arrive as the text "null".
                            try {
                                errorListener = viewModel.appointmentView;
                                Intrinsics.checkNotNull(errorListener);
                                errorListener.onValidationError(String.valueOf(resp.getResponseMessage()), String.valueOf(resp.getPlayStoreUrl()));

                                return;
                            } catch (Exception e) {
                                return;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            // a missing or unknown response code is reported as a generic error
            ApiErrorCallback errorListener = viewModel.appointmentView;
            Intrinsics.checkNotNull(errorListener);
            String message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, "response.message()");
            // The message is the HTTP status message from Retrofit, not the body's
            // responseMessage.
            errorListener.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            ApiErrorCallback listener = viewModel.appointmentView;
            Intrinsics.checkNotNull(listener);
            okhttp3.ResponseBody errorBody = response.errorBody();
            Intrinsics.checkNotNull(errorBody);
            String errorMessage;
            try {
                // string() consumes the body, so it is read once; JsonCatchParser turns that text
                // into the reported message.
                errorMessage = JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string());
            } catch (java.io.IOException e) {
                // string() declares IOException; it is passed on unchecked
                throw new RuntimeException(e);
            }
            listener.onServerError(errorMessage, "500");
        }

    }

}
