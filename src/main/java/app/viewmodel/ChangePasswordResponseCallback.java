/*
 * Turns one Retrofit BaseResponse reply into at most one call on ChangePasswordViewModel.listener.
 * onResponse first asks JsonUtils.isValidResponse whether to dispatch on the body's responseCode;
 * otherwise it falls back to the error body, parsed through JsonCatchParser. onFailure covers
 * transport failures. The listener field is typed SimpleResponseCallback, but most paths assign it
 * to BaseErrorCallback, so the first type must be assignable to the second. An invalid reply with
 * no error body reports nothing.
 */
package app.viewmodel;

import android.util.Log;

import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.base.BaseResponse;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;

import java.io.IOException;
import java.util.List;

import app.network.callback.BaseErrorCallback;
import app.network.callback.SimpleResponseCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import util.JsonUtils;

/**
 * Routes a generic reply to the view model's SimpleResponseCallback listener, read when the reply
 * arrives.
 */
public final class ChangePasswordResponseCallback implements Callback<BaseResponse> {
    /**
     * Keeps the view model rather than its listener, so a listener assigned after the request is
     * enqueued still receives the result.
     */
    public ChangePasswordResponseCallback(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final ChangePasswordViewModel viewModel;
    /**
     * All transport failures get the same fixed message and "500". The throwable is dropped.
     */
    @Override
    public final void onFailure(Call<BaseResponse> call, Throwable t) {
        // Kotlin parameter checks throw on a null call or throwable before anything is reported.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        BaseErrorCallback listener = this.viewModel.listener;
        // checkNotNull throws when no listener is assigned, so a missing listener surfaces as an
        // exception instead of a silent drop.
        Intrinsics.checkNotNull(listener);
        listener.onServerError("Please Check You Internet Connection", "500");
    }

    @Override
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // Branches on responseCode. A null or unmatched code ends in the generic report below.
        if (JsonUtils.isValidResponse(call, "call", response, "response")) {
            BaseResponse baseResponse = response.body();
            // A valid response is taken to carry a body; a null body throws here instead of
            // reaching the listener.
            Intrinsics.checkNotNull(baseResponse);
            String responseCode = baseResponse.getResponseCode();
            if (responseCode != null) {
                // Codes are matched by exact string equality, so " 1" or "01" does not match "1"
                // and falls through to the generic report.
                if ("1".equals(responseCode)) {
                    SimpleResponseCallback listener = this.viewModel.listener;
                    Intrinsics.checkNotNull(listener);
                    // onSuccess receives the whole BaseResponse, not just its message.
                    listener.onSuccess(baseResponse);
                    return;
                } else if ("1000".equals(responseCode)) {
                    try {
                        // A null error list reports the message, as an empty one does. Any
                        // exception here is swallowed silently.
                        if (baseResponse.getError() != null) {
                            List<BaseError> error = baseResponse.getError();
                            Intrinsics.checkNotNull(error);
                            // Only the first error entry is sent, with its field code as the code.
                            if (error.size() > 0) {
                                // getError() is fetched again for each use instead of reusing
                                // error, so the logged entry and the reported entry are the same
                                // only if each call returns the same list.
                                List<BaseError> error2 = baseResponse.getError();
                                Intrinsics.checkNotNull(error2);
                                Log.e("ERROR_RESPONSE1", String.valueOf(error2.get(0).getFieldCode()));
                                BaseErrorCallback listener = this.viewModel.listener;
                                Intrinsics.checkNotNull(listener);
                                List<BaseError> error3 = baseResponse.getError();
                                Intrinsics.checkNotNull(error3);
                                String errorMessage = String.valueOf(error3.get(0).getErrorMessage());
                                List<BaseError> error4 = baseResponse.getError();
                                Intrinsics.checkNotNull(error4);
                                // Example: a first entry with message "Wrong password" and field
                                // code 12 gives onServerError("Wrong password", "12"), while a
                                // null field code arrives as "null".
                                listener.onServerError(errorMessage, String.valueOf(error4.get(0).getFieldCode()));
                                return;
                            }
                            // An empty error list reports responseMessage with "500".
                            Log.e("ERROR_RESPONSE4", "gg");
                            BaseErrorCallback listener = this.viewModel.listener;
                            Intrinsics.checkNotNull(listener);
                            listener.onServerError(String.valueOf(baseResponse.getResponseMessage()), "500");
                            return;
                        } else {
                            // Unlike the other branches, this one reads the listener without
                            // checkNotNull, so a null listener raises NullPointerException, which
                            // the catch below absorbs.
                            this.viewModel.listener.onServerError(String.valueOf(baseResponse.getResponseMessage()), "500");
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else if ("1001".equals(responseCode)) {
                    // "1001" is reported through onNetworkError with "1001" as its code.
                    BaseErrorCallback listener = this.viewModel.listener;
                    Intrinsics.checkNotNull(listener);
                    String responseMessage = String.valueOf(baseResponse.getResponseMessage());
                    Intrinsics.checkNotNull(responseMessage);
                    // responseCode can only be "1001" here, so that is the code the listener
                    // receives.
                    listener.onNetworkError(responseMessage, String.valueOf(baseResponse.getResponseCode()));
                    return;
                } else if ("-1".equals(responseCode)) {
                    BaseErrorCallback listener = this.viewModel.listener;
                    Intrinsics.checkNotNull(listener);
                    String responseMessage = String.valueOf(baseResponse.getResponseMessage());
                    Intrinsics.checkNotNull(responseMessage);
                    // The listener receives "-1" itself as the code.
                    listener.onServerError(responseMessage, String.valueOf(baseResponse.getResponseCode()));
                    return;
                }
            }
            // Reached for a null or unmatched code. Reports the HTTP status message.
            Log.e("ERROR_RESPONSE2", "gg");
            BaseErrorCallback listener = this.viewModel.listener;
            Intrinsics.checkNotNull(listener);
            // This is the HTTP status message, so a 200 reply carrying an unknown code such as "2"
            // reports its status text with "500"; a null message throws instead.
            String message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, "response.message()");
            listener.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            // Reached only when isValidResponse returned false and an error body exists.
            Log.e("ERROR_RESPONSE3", "gg");
            BaseErrorCallback listener = this.viewModel.listener;
            Intrinsics.checkNotNull(listener);
            ResponseBody errorBody = response.errorBody();
            Intrinsics.checkNotNull(errorBody);
            String errorJson;
            try {
                // The stream can be consumed once. An IOException is rethrown unchecked.
                errorJson = errorBody.string();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // The listener gets the text JsonCatchParser extracts, not the raw JSON, always with
            // code "500".
            listener.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorJson), "500");
        }
    }
}
