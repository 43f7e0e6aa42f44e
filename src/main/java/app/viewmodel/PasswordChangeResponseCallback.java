/*
 * Handles the reply to a password-change request for the given PasswordChangeViewModel, whose
 * listener receives each reported outcome. Transport failures give a fixed message with code
 * "500". For a valid response the body's responseCode decides: "1" passes the whole response to
 * onPasswordChanged, "1000" reports the first field error or the response message, "1001" calls
 * onNetworkError, "-1" reports the message with code "-1", and any other or null code reports the
 * HTTP status message. An invalid response is reported from its error body, if there is one. The
 * view model's listener must be set before the call completes.
 */
package app.viewmodel;

import android.util.Log;

import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.base.BaseResponse;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;

import java.io.IOException;
import java.util.List;

import app.network.callback.PasswordChangeCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import util.JsonUtils;

public final class PasswordChangeResponseCallback implements Callback<BaseResponse> {
    public final PasswordChangeViewModel viewModel;
    public PasswordChangeResponseCallback(PasswordChangeViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final void onFailure(Call<BaseResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        PasswordChangeCallback listener = this.viewModel.listener;
        Intrinsics.checkNotNull(listener);
        listener.onServerError("Please Check You Internet Connection", "500");
    }

    @Override
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // If this check fails and errorBody() is null, the method returns without calling the
        // listener.
        if (JsonUtils.isValidResponse(call, "call", response, "response")) {
            BaseResponse baseResponse = response.body();
            Intrinsics.checkNotNull(baseResponse);
            String responseCode = baseResponse.getResponseCode();
            if (responseCode != null) {
                if ("1".equals(responseCode)) {
                    PasswordChangeCallback listener = this.viewModel.listener;
                    Intrinsics.checkNotNull(listener);
                    // Code "1" is the only path to onPasswordChanged.
                    listener.onPasswordChanged(baseResponse);
                    return;
                } else if ("1000".equals(responseCode)) {
                    try {
                        // A null error list reports the message, as an empty one does. Any
                        // exception in this block is swallowed, so the listener hears nothing then.
                        if (baseResponse.getError() != null) {
                            List<BaseError> error = baseResponse.getError();
                            Intrinsics.checkNotNull(error);
                            // For a non-empty list the first error's message and fieldCode are
                            // reported, with the fieldCode taking the place of a response code;
                            // later errors are not reported.
                            if (error.size() > 0) {
                                List<BaseError> error2 = baseResponse.getError();
                                Intrinsics.checkNotNull(error2);
                                Log.e("ERROR_RESPONSE1", String.valueOf(error2.get(0).getFieldCode()));
                                PasswordChangeCallback listener = this.viewModel.listener;
                                Intrinsics.checkNotNull(listener);
                                List<BaseError> error3 = baseResponse.getError();
                                Intrinsics.checkNotNull(error3);
                                String errorMessage = String.valueOf(error3.get(0).getErrorMessage());
                                List<BaseError> error4 = baseResponse.getError();
                                Intrinsics.checkNotNull(error4);
                                listener.onServerError(errorMessage, String.valueOf(error4.get(0).getFieldCode()));
                                return;
                            }
                            Log.e("ERROR_RESPONSE4", "gg");
                            PasswordChangeCallback listener = this.viewModel.listener;
                            Intrinsics.checkNotNull(listener);
                            // Reached with an empty list; responseMessage goes out with "500", and
                            // a null message arrives as the text "null".
                            listener.onServerError(String.valueOf(baseResponse.getResponseMessage()), "500");
                            return;
                        } else {
                            // Without a checkNotNull, a null listener here raises
                            // NullPointerException, which the surrounding catch absorbs.
                            this.viewModel.listener.onServerError(String.valueOf(baseResponse.getResponseMessage()), "500");
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else if ("1001".equals(responseCode)) {
                    // Code 1001 goes to onNetworkError, as in the sibling callbacks.
                    this.viewModel.listener.onNetworkError(String.valueOf(baseResponse.getResponseMessage()), String.valueOf(baseResponse.getResponseCode()));
                    return;
                } else if ("-1".equals(responseCode)) {
                    PasswordChangeCallback listener = this.viewModel.listener;
                    Intrinsics.checkNotNull(listener);
                    String responseMessage = String.valueOf(baseResponse.getResponseMessage());
                    // String.valueOf already makes a null message "null", so this check always
                    // passes.
                    Intrinsics.checkNotNull(responseMessage);
                    listener.onServerError(responseMessage, String.valueOf(baseResponse.getResponseCode()));
                    return;
                }
            }
            // Fallback for a null or unmatched code, for example "2": the HTTP reason phrase from
            // response.message() is sent with "500".
            Log.e("ERROR_RESPONSE2", "gg");
            PasswordChangeCallback listener = this.viewModel.listener;
            Intrinsics.checkNotNull(listener);
            String message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, "response.message()");
            listener.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            Log.e("ERROR_RESPONSE3", "gg");
            PasswordChangeCallback listener = this.viewModel.listener;
            Intrinsics.checkNotNull(listener);
            ResponseBody errorBody = response.errorBody();
            Intrinsics.checkNotNull(errorBody);
            String errorJson;
            try {
                // An IOException while reading is rethrown as RuntimeException and leaves
                // onResponse instead of reaching the listener.
                errorJson = errorBody.string();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            listener.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorJson), "500");
        }
    }
}
