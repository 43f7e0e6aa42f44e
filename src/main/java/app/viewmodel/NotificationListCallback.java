/*
 * Routes the outcome of a notification-list request to the listener of the given
 * NotificationViewModel. onFailure reports a fixed connectivity message. onResponse checks
 * validity, then branches on the body's responseCode. "1" passes the list response to
 * onNotificationsLoaded, "1000" reports the first field error or the response message, "1001" goes
 * to onNetworkError, "-1" goes to onServerError with that code, and anything else goes to
 * onServerError with the HTTP status message. An invalid response is reported only when it carries
 * an error body. A listener must be assigned on the view model first, as the branches dereference
 * it.
 */
package app.viewmodel;

import android.util.Log;

import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.NotificationListResponse;

import java.io.IOException;
import java.util.List;

import app.network.callback.BaseErrorCallback;
import app.network.callback.NotificationCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import util.JsonUtils;

public final class NotificationListCallback implements Callback<com.ralneza.honesthour.network.responses.NotificationListResponse> {
    public NotificationListCallback(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The listener is looked up through this reference at callback time, not stored here.
     */
    public final NotificationViewModel viewModel;
    @Override
    public final void onFailure(Call<NotificationListResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        BaseErrorCallback listener = this.viewModel.listener;
        Intrinsics.checkNotNull(listener);
        listener.onServerError("Please Check You Internet Connection", "500");
    }

    @Override
    public final void onResponse(Call<NotificationListResponse> call, Response<NotificationListResponse> response) {
        // A valid response continues to the code checks; an invalid one is reported only if
        // errorBody() is non-null, and otherwise it is dropped without a callback.
        if (JsonUtils.isValidResponse(call, "call", response, "response")) {
            NotificationListResponse listResponse = response.body();
            Intrinsics.checkNotNull(listResponse);
            String responseCode = listResponse.getResponseCode();
            // Codes are compared with equals against string literals, so "01" or " 1" match
            // nothing and reach the fallback.
            if (responseCode != null) {
                if ("1".equals(responseCode)) {
                    NotificationCallback listener = this.viewModel.listener;
                    Intrinsics.checkNotNull(listener);
                    listener.onNotificationsLoaded(listResponse);
                    return;
                } else if ("1000".equals(responseCode)) {
                    try {
                        // A null error list reports the message, as an empty one does.
                        // Exceptions in this block are swallowed, so nothing is reported then.
                        if (listResponse.getError() != null) {
                            List<BaseError> error = listResponse.getError();
                            Intrinsics.checkNotNull(error);
                            // Only element 0 is used: a list of three errors reports just the
                            // first one's message, with its fieldCode as the code.
                            if (error.size() > 0) {
                                List<BaseError> error2 = listResponse.getError();
                                Intrinsics.checkNotNull(error2);
                                Log.e("ERROR_RESPONSE1", String.valueOf(error2.get(0).getFieldCode()));
                                BaseErrorCallback listener = this.viewModel.listener;
                                Intrinsics.checkNotNull(listener);
                                List<BaseError> error3 = listResponse.getError();
                                Intrinsics.checkNotNull(error3);
                                String errorMessage = String.valueOf(error3.get(0).getErrorMessage());
                                List<BaseError> error4 = listResponse.getError();
                                Intrinsics.checkNotNull(error4);
                                listener.onServerError(errorMessage, String.valueOf(error4.get(0).getFieldCode()));
                                return;
                            }
                            Log.e("ERROR_RESPONSE4", "gg");
                            BaseErrorCallback listener = this.viewModel.listener;
                            Intrinsics.checkNotNull(listener);
                            listener.onServerError(String.valueOf(listResponse.getResponseMessage()), "500");
                            return;
                        } else {
                            // This call skips checkNotNull; a missing listener still throws
                            // NullPointerException, which is caught and ignored below.
                            this.viewModel.listener.onServerError(String.valueOf(listResponse.getResponseMessage()), "500");
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else if ("1001".equals(responseCode)) {
                    BaseErrorCallback listener = this.viewModel.listener;
                    Intrinsics.checkNotNull(listener);
                    // A null message becomes the string "null" here, so the check after it cannot
                    // fail.
                    String responseMessage = String.valueOf(listResponse.getResponseMessage());
                    Intrinsics.checkNotNull(responseMessage);
                    listener.onNetworkError(responseMessage, String.valueOf(listResponse.getResponseCode()));
                    return;
                } else if ("-1".equals(responseCode)) {
                    BaseErrorCallback listener = this.viewModel.listener;
                    Intrinsics.checkNotNull(listener);
                    String responseMessage = String.valueOf(listResponse.getResponseMessage());
                    Intrinsics.checkNotNull(responseMessage);
                    // The code forwarded is "-1", not the "500" used by the other server errors.
                    listener.onServerError(responseMessage, String.valueOf(listResponse.getResponseCode()));
                    return;
                }
            }
            // The fallback for a null code or any unlisted value; message() is the HTTP status
            // text.
            Log.e("ERROR_RESPONSE2", "gg");
            BaseErrorCallback listener = this.viewModel.listener;
            Intrinsics.checkNotNull(listener);
            String message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, "response.message()");
            listener.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            Log.e("ERROR_RESPONSE3", "gg");
            BaseErrorCallback listener = this.viewModel.listener;
            Intrinsics.checkNotNull(listener);
            ResponseBody errorBody = response.errorBody();
            Intrinsics.checkNotNull(errorBody);
            String errorJson;
            try {
                // Reading the error body can throw IOException, which is wrapped in
                // RuntimeException and so propagates out of onResponse rather than to the
                // listener.
                errorJson = errorBody.string();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // The parsed error text is always paired with "500".
            listener.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorJson), "500");
        }
    }
}
