/*
 * Reports the Retrofit result of a request answered with an AppointmentDetailResponse to
 * AppointmentDetailViewModel.listener. That is the same field AppointmentDetailResponseCallback
 * reads, so one listener set there receives both loaded and updated results as well as every error
 * from either callback. The class keeps no state of its own beyond the view model reference, and
 * each call reads the listener afresh.
 */
package app.viewmodel;

import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.AppointmentDetailResponse;

import java.util.List;

import app.network.callback.BaseErrorCallback;
import util.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Same flow as AppointmentDetailResponseCallback, except that success calls onAppointmentDetailUpdated
 * instead of onAppointmentDetailLoaded.
 */
public final class BookingCancelCallback implements Callback<AppointmentDetailResponse> {
    /**
     * Held for its listener field, which is read at each delivery rather than stored here.
     */
    public final AppointmentDetailViewModel viewModel;
    public BookingCancelCallback(AppointmentDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<AppointmentDetailResponse> call, Response<AppointmentDetailResponse> response) {
        // A rejected response with no error body produces no callback at all.
        if (JsonUtils.isValidResponse(call, "call", response, "response")) {
            AppointmentDetailResponse resp = response.body();
            Intrinsics.checkNotNull(resp);
            String responseCode = resp.getResponseCode();
            if (responseCode != null) {
                List error;
                BaseErrorCallback listener;
                String message;
                // Cases are keyed by String.hashCode: "1000" is ((49*31+48)*31+48)*31+48 =
                // 1507423, and "1001" is one more because only its last character is one higher.
                // The equals test inside each case guards against collisions.
                switch(responseCode.hashCode()) {
                    case 49:
                        if (responseCode.equals("1")) {
                            app.network.callback.AppointmentDetailCallback detailListener = viewModel.listener;
                            Intrinsics.checkNotNull(detailListener);
                            // Success passes the whole body to onAppointmentDetailUpdated.
                            detailListener.onAppointmentDetailUpdated(resp);
                            return;
                        }
                        break;
                    case 1444:
                        if (responseCode.equals("-1")) {
                            listener = viewModel.listener;
                            Intrinsics.checkNotNull(listener);
                            message = String.valueOf(resp.getResponseMessage());
                            // A null message is sent as "null". The code forwarded is "-1".
                            Intrinsics.checkNotNull(message);
                            listener.onServerError(message, String.valueOf(resp.getResponseCode()));
                            return;
                        }
                        break;
                    case 1507423:
                        if (responseCode.equals("1000")) {
                            // A null error list reports the message as an empty one does, and
                            // exceptions inside are swallowed.
                            try {
                                if (resp.getError() != null) {
                                    error = resp.getError();
                                    Intrinsics.checkNotNull(error);
                                    if (error.size() > 0) {
                                        listener = this.viewModel.listener;
                                        Intrinsics.checkNotNull(listener);
                                        List errorResponse = resp.getError();
                                        Intrinsics.checkNotNull(errorResponse);
                                        BaseError errorResponse1 = (BaseError)errorResponse.get(0);
                                        // Only the first BaseError counts; its message, or "null"
                                        // when absent, goes out with code "500".
                                        listener.onServerError(String.valueOf(errorResponse1.getErrorMessage()), "500");
                                    } else {
                                        listener = this.viewModel.listener;
                                        Intrinsics.checkNotNull(listener);
                                        message = resp.getResponseMessage();
                                        listener.onServerError(String.valueOf(message), "500");
                                    }

                                    return;
                                } else {
                                    // Because this call sits inside the try, a null listener
                                    // raises an exception that the catch drops, so nothing is
                                    // reported.
                                    viewModel.listener.onServerError(String.valueOf(resp.getResponseMessage()), "500");
                                }

                                return;
                            } catch (Exception e) {
                                return;
                            }
                        }
                        break;
                    case 1507424:
                        if (responseCode.equals("1001")) {
                            listener = viewModel.listener;
                            Intrinsics.checkNotNull(listener);
                            message = String.valueOf(resp.getResponseMessage());
                            Intrinsics.checkNotNull(message);
                            // The network error carries the body's message and its code "1001" as
                            // text.
                            listener.onNetworkError(message, String.valueOf(resp.getResponseCode()));
                            return;
                        } break;
                    default:
                        break;
                }
            }

            // a missing or unknown response code is reported as a generic error
            BaseErrorCallback listener = viewModel.listener;
            Intrinsics.checkNotNull(listener);
            // This fallback uses the HTTP status message from Retrofit rather than the body's
            // message.
            String message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, "response.message()");
            listener.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            BaseErrorCallback listener = viewModel.listener;
            Intrinsics.checkNotNull(listener);
            okhttp3.ResponseBody errorBody = response.errorBody();
            Intrinsics.checkNotNull(errorBody);
            String errorMessage;
            try {
                // string() reads and closes the error body, so it is taken once and handed to
                // JsonCatchParser for the message.
                errorMessage = JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string());
            } catch (java.io.IOException e) {
                // string() declares IOException; it is passed on unchecked
                throw new RuntimeException(e);
            }
            listener.onServerError(errorMessage, "500");
        }

    }

    @Override
    public void onFailure(Call<AppointmentDetailResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        // Every transport failure is reported alike; the throwable t is neither logged nor
        // forwarded.
        BaseErrorCallback listener = viewModel.listener;
        Intrinsics.checkNotNull(listener);
        listener.onServerError("Please Check You Internet Connection", "500");
    }
}
