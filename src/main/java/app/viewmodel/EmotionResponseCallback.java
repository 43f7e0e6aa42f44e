/*
 * Routes the result of an emotion request to the HomeCallback held by HomeViewModel. A transport
 * failure becomes a fixed connection message. A parsed body is switched on its response code: "1"
 * passes the EmotionResponse to onEmotionLoaded, and "-1", "1000" and "1001" become error
 * callbacks. A null or unknown code falls back to the HTTP status message, and a rejected response
 * is reported from its parsed error body. The view model's homeView is also read by
 * HomeResponseCallback, so both requests report to whichever listener is set when their results
 * arrive.
 */
package app.viewmodel;

import com.ralneza.honesthour.network.responses.EmotionResponse;

public final class EmotionResponseCallback implements retrofit2.Callback<EmotionResponse> {
    /**
     * homeView is read at callback time, so the listener must be set before the response arrives;
     * each checkNotNull below throws otherwise.
     */
    public final HomeViewModel viewModel;

    /**
     * Any Throwable, whatever its cause, produces the same connection message with code "500".
     */
    @java.lang.Override
    public void onFailure(retrofit2.Call<com.ralneza.honesthour.network.responses.EmotionResponse> call,
                          java.lang.Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        app.network.callback.ApiErrorCallback homeView = viewModel.homeView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(homeView);
        homeView.onServerError("Please Check You Internet Connection", "500");
    }

    /**
     * At most one listener method runs per response. An invalid response without an error body
     * produces no callback.
     */
    @java.lang.Override
    public void onResponse(retrofit2.Call<com.ralneza.honesthour.network.responses.EmotionResponse> call,
                           retrofit2.Response<com.ralneza.honesthour.network.responses.EmotionResponse> response) {
        com.ralneza.honesthour.network.responses.EmotionResponse apiResponse;
        // The body is read only when isValidResponse returns true. Otherwise only the error body
        // branch below can run.
        if (util.JsonUtils.isValidResponse(call, "call", response, "response")) {

            apiResponse = response.body();
            kotlin.jvm.internal.Intrinsics.checkNotNull(apiResponse);
            java.lang.String responseCode = apiResponse.getResponseCode();
            // A null code bypasses the switch and reaches the status-message fallback.
            if (responseCode != null) {
                switch (responseCode) {
                    // The parsed body object itself goes to onEmotionLoaded; no fields are checked
                    // first.
                    case "1":
                        app.network.callback.HomeCallback homeView = this.viewModel.homeView;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(homeView);
                        homeView.onEmotionLoaded(apiResponse);
                        return;
                    // The second argument is the response code text, "-1" on this path.
                    case "-1":
                        app.network.callback.ApiErrorCallback homeView1 = this.viewModel.homeView;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(homeView1);
                        java.lang.String responseMessage = java.lang.String.valueOf(apiResponse.getResponseMessage());
                        kotlin.jvm.internal.Intrinsics.checkNotNull(responseMessage);
                        homeView1.onServerError(responseMessage, java.lang.String.valueOf(apiResponse.getResponseCode()));
                        return;
                    // Unlike the booking and login handlers, this branch forwards the entry's
                    // field code as the error code. Example: a first entry with message "Invalid"
                    // and field code "email" gives onServerError("Invalid", "email"). A null field
                    // code is sent as "null".
                    case "1000":
                        try {
                            if (apiResponse.getError() != null) {
                                // Only the first error entry is shown, with its field code as the
                                // error code. An empty or null list sends the response message with
                                // "500".
                                if (apiResponse.getError().size() > 0) {
                                    // The field code is logged under ERROR_RESPONSE1 before the
                                    // listener is called.
                                    android.util.Log.e("ERROR_RESPONSE1", java.lang.String.valueOf(apiResponse.getError().get(0).getFieldCode()));
                                    app.network.callback.ApiErrorCallback homeView2 = this.viewModel.homeView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(homeView2);
                                    java.lang.String errorMessage = java.lang.String.valueOf(apiResponse.getError().get(0).getErrorMessage());
                                    java.lang.String fieldCode = java.lang.String.valueOf(apiResponse.getError().get(0).getFieldCode());
                                    homeView2.onServerError(errorMessage, fieldCode);
                                } else {
                                    // Each fallback logs under its own tag, ERROR_RESPONSE1 to
                                    // ERROR_RESPONSE4, so logcat shows which path ran.
                                    android.util.Log.e("ERROR_RESPONSE4", "gg");
                                    app.network.callback.ApiErrorCallback homeView3 = this.viewModel.homeView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(homeView3);
                                    java.lang.String fallbackMessage = java.lang.String.valueOf(apiResponse.getResponseMessage());
                                    homeView3.onServerError(fallbackMessage, "500");
                                }
                            } else {
                                this.viewModel.homeView.onServerError(java.lang.String.valueOf(apiResponse.getResponseMessage()), "500");
                            }
                            return;
                        } catch (java.lang.Exception e) {

                        }
                        // Only reached after the catch above swallowed an exception, so a failure
                        // inside the 1000 branch ends with no callback.
                        return;
                    case "1001":
                        app.network.callback.ApiErrorCallback homeView4 = this.viewModel.homeView;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(homeView4);
                        java.lang.String responseMessage2 = java.lang.String.valueOf(apiResponse.getResponseMessage());
                        kotlin.jvm.internal.Intrinsics.checkNotNull(responseMessage2);
                        // Only 1001 goes to onNetworkError. A null message is sent as "null".
                        homeView4.onNetworkError(responseMessage2, java.lang.String.valueOf(apiResponse.getResponseCode()));
                        return;
                }
            }
            // A null or unmatched code, for example "2", reports the HTTP status text from
            // response.message() with "500", not the body's message.
            android.util.Log.e("ERROR_RESPONSE2", "gg");
            app.network.callback.ApiErrorCallback homeView = this.viewModel.homeView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(homeView);
            java.lang.String message = response.message();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "response.message()");
            homeView.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            // Reached only when isValidResponse is false and an error body exists.
            android.util.Log.e("ERROR_RESPONSE3", "gg");
            app.network.callback.ApiErrorCallback homeView = this.viewModel.homeView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(homeView);
            okhttp3.ResponseBody errorBody = response.errorBody();
            kotlin.jvm.internal.Intrinsics.checkNotNull(errorBody);
            try {
                // string() reads and closes the body, so it is consumed once. The parser's result
                // is shown with code "500".
                homeView.onServerError(com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "500");
            } catch (java.io.IOException e) {
                // string() declares IOException; it is passed on unchecked
                throw new java.lang.RuntimeException(e);
            }
        }
    }

    /**
     * Stores the view model only; its listener is read later, inside the callbacks.
     */
    public EmotionResponseCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
