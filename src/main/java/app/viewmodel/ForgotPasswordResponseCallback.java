/*
 * Handles the Retrofit reply to a request answered with a BaseResponse and reports to
 * ForgotPasswordViewModel.listener. A valid body with code "1" goes to onResetEmailSent, "-1" and
 * "1000" become server errors, "1001" a network error, and any other or missing code a server
 * error with the HTTP status message. Unlike its sibling callbacks, the "1000" branch with errors
 * sends the first error's field code instead of "500", and several paths write to the error log
 * under the tags ERROR_RESPONSE1 to ERROR_RESPONSE4.
 */
package app.viewmodel;

import android.util.Log;

import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.base.BaseResponse;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;

import java.util.List;

import app.network.callback.BaseErrorCallback;
import app.network.callback.ForgotPasswordCallback;
import util.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the ForgotPasswordViewModel request. Results go to viewModel.listener, which must be
 * non-null when a response or failure arrives.
 */
public final class ForgotPasswordResponseCallback implements Callback<BaseResponse> {
    /**
     * Only its listener is read, at delivery time, so the listener in place then is the one
     * called.
     */
    public final ForgotPasswordViewModel viewModel;


    public ForgotPasswordResponseCallback(ForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;

    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        BaseErrorCallback listener = viewModel.listener;
        Intrinsics.checkNotNull(listener);
        // The throwable is dropped; callers see only the fixed text and code "500".
        listener.onServerError("Please Check You Internet Connection", "500");

    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // If JsonUtils.isValidResponse rejects the reply and there is no error body, nothing is
        // logged or reported.
        if (JsonUtils.isValidResponse(call, "call", response, "response")) {
            BaseResponse resp = response.body();
            Intrinsics.checkNotNull(resp);
            String responseCode = resp.getResponseCode();
            if (responseCode != null) {
                List error;
                BaseErrorCallback listener;
                String message;
                // Labels are String.hashCode values, e.g. "1" is 49 and "-1" is 45*31+49 = 1444;
                // the equals check in each case sends a colliding string to the fallback below.
                switch(responseCode.hashCode()) {
                    case 49:
                        if (responseCode.equals("1")) {
                            ForgotPasswordCallback listener1 = viewModel.listener;
                            Intrinsics.checkNotNull(listener1);
                            listener1.onResetEmailSent(resp);
                            return;
                        }
                        break;
                    case 1444:
                        if (responseCode.equals("-1")) {
                            listener = viewModel.listener;
                            Intrinsics.checkNotNull(listener);
                            message = String.valueOf(resp.getResponseMessage());
                            // A null message is sent as "null". The code passed on is "-1".
                            Intrinsics.checkNotNull(message);
                            listener.onServerError(message, String.valueOf(resp.getResponseCode()));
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
                                        List errorResponse1 = resp.getError();
                                        Intrinsics.checkNotNull(errorResponse1);
                                        BaseError loggedError = (BaseError)errorResponse1.get(0);
                                        // The first error's field code is logged before reporting;
                                        // a null code logs as "null".
                                        Log.e("ERROR_RESPONSE1", String.valueOf(loggedError.getFieldCode()));
                                        listener = viewModel.listener;
                                        Intrinsics.checkNotNull(listener);
                                        List errorResponse = resp.getError();
                                        Intrinsics.checkNotNull(errorResponse);
                                        BaseError messageError = (BaseError)errorResponse.get(0);
                                        message = String.valueOf(messageError.getErrorMessage());
                                        List errorResponse3 = resp.getError();
                                        Intrinsics.checkNotNull(errorResponse3);
                                        BaseError codeError = (BaseError)errorResponse3.get(0);

                                        // Here the listener gets the first error's message and
                                        // that error's field code as text, not "500"; a null field
                                        // code arrives as "null".
                                        listener.onServerError(message, String.valueOf(codeError.getFieldCode()));
                                    } else {
                                        // An empty list is logged and reported with the body's
                                        // message and code "500".
                                        Log.e("ERROR_RESPONSE4", "gg");
                                        listener = this.viewModel.listener;
                                        Intrinsics.checkNotNull(listener);
                                        message = resp.getResponseMessage();
                                        listener.onServerError(String.valueOf(message), "500");
                                    }
                                    return;
                                } else {
                                    // A null listener throws inside the try and the catch drops
                                    // it, so no report is made for a null error list either.
                                    viewModel.listener.onServerError(String.valueOf(resp.getResponseMessage()), "500");
                                }

                                return;
                            } catch (Exception e) {
                                return;
                            }
                        }
                        break;
                    case 1507424:
                        // Code "1001" goes to onNetworkError, as in the sibling callbacks.
                        if (responseCode.equals("1001")) {
                           // This branch calls the listener without Intrinsics.checkNotNull and
                           // outside any try, so a null listener makes onResponse throw.
                           viewModel.listener.onNetworkError(String.valueOf(resp.getResponseMessage()), String.valueOf(resp.getResponseCode()));
                           return;

                        }
                        break;
                    default:
                        break;
                }
            }

            // a missing or unknown response code is reported as a generic error
            Log.e("ERROR_RESPONSE2", "gg");
            BaseErrorCallback listener = viewModel.listener;
            Intrinsics.checkNotNull(listener);
            // The message here is Retrofit's HTTP status message, not the body's responseMessage.
            String message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, "response.message()");
            listener.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            Log.e("ERROR_RESPONSE3", "gg");
            BaseErrorCallback listener = viewModel.listener;
            Intrinsics.checkNotNull(listener);
            okhttp3.ResponseBody errorBody = response.errorBody();
            Intrinsics.checkNotNull(errorBody);
            String errorMessage;
            try {
                // string() reads the whole error body once; JsonCatchParser extracts the message
                // reported with "500".
                errorMessage = JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string());
            } catch (java.io.IOException e) {
                // string() declares IOException; it is passed on unchecked
                throw new RuntimeException(e);
            }
            listener.onServerError(errorMessage, "500");
        }

    }
}
