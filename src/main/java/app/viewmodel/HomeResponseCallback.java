/*
 * Routes the result of the home-screen request to the HomeCallback held by HomeViewModel. A
 * transport failure becomes a fixed connection message. A parsed body is switched on its response
 * code: "1" passes the HomeResponse to onHomeLoaded, "9999" goes to onValidationError with the
 * store link, and "-1", "1000" and "1001" become other error callbacks. A null or unknown code
 * falls back to the HTTP status message, and a rejected response is reported from its parsed error
 * body. It shares homeView with EmotionResponseCallback, so both report to the same listener.
 */
package app.viewmodel;

import com.ralneza.honesthour.network.responses.HomeResponse;

public final class HomeResponseCallback implements retrofit2.Callback<HomeResponse> {
    /**
     * The listener is taken from this view model on every callback, not captured at construction.
     */
    public final HomeViewModel viewModel;

    /**
     * Every transport failure gives the same text and code "500"; the Throwable is not examined.
     */
    @java.lang.Override
    public void onFailure(retrofit2.Call<HomeResponse> call, java.lang.Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        // checkNotNull throws when homeView is unset, so a listener must be attached before the
        // request completes.
        app.network.callback.ApiErrorCallback homeView = viewModel.homeView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(homeView);
        homeView.onServerError("Please Check You Internet Connection", "500");
    }

    /**
     * At most one listener method is called per response. An invalid response whose error body is
     * null matches neither branch and reports nothing.
     */
    @java.lang.Override
    public void onResponse(retrofit2.Call<HomeResponse> call, retrofit2.Response<HomeResponse> response) {
        HomeResponse apiResponse;
        // The body is read only when isValidResponse returns true. Otherwise only the error body
        // branch below can run.
        if (util.JsonUtils.isValidResponse(call, "call", response, "response")) {
            apiResponse = response.body();
            kotlin.jvm.internal.Intrinsics.checkNotNull(apiResponse);
            java.lang.String responseCode = apiResponse.getResponseCode();
            // When the code is null, the switch is skipped and the status-message fallback below
            // runs.
            if (responseCode != null) {
                switch (responseCode) {
                    // The parsed body object itself is handed to onHomeLoaded; this is the only
                    // success code.
                    case "1":
                        app.network.callback.HomeCallback homeView = this.viewModel.homeView;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(homeView);
                        homeView.onHomeLoaded(apiResponse);
                        return;
                    // The message comes from the body, and the code argument is the code text,
                    // here "-1".
                    case "-1":
                        app.network.callback.ApiErrorCallback homeView1 = this.viewModel.homeView;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(homeView1);
                        java.lang.String responseMessage = java.lang.String.valueOf(apiResponse.getResponseMessage());
                        kotlin.jvm.internal.Intrinsics.checkNotNull(responseMessage);
                        homeView1.onServerError(responseMessage, java.lang.String.valueOf(apiResponse.getResponseCode()));
                        return;
                    // Of the home responses, only this code reaches onValidationError. If anything
                    // in this block throws, the catch returns without notifying the listener. A
                    // null store link is sent as "null".
                    case "9999":
                        try {
                            // The second argument is the store link as text.
                            app.network.callback.ApiErrorCallback homeView2 = this.viewModel.homeView;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(homeView2);
                            homeView2.onValidationError(java.lang.String.valueOf(apiResponse.getResponseMessage()), java.lang.String.valueOf(apiResponse.getPlayStoreUrl()));
                            return;
                        } catch (java.lang.Exception e) {
                            return;
                        }

                    // The field code of the first entry becomes the error code. Example: entries
                    // ("Bad date", "date") and ("Bad time", "time") give onServerError("Bad date",
                    // "date"), and the second entry is ignored.
                    case "1000":
                        try {
                            if (apiResponse.getError() != null) {
                                // Only the first error entry is shown, and its field code is sent
                                // as the error code. An empty or null list sends the response
                                // message with "500".
                                if (apiResponse.getError().size() > 0) {
                                    // Logs the first entry's field code under ERROR_RESPONSE1
                                    // before the listener call.
                                    android.util.Log.e("ERROR_RESPONSE1", java.lang.String.valueOf(apiResponse.getError().get(0).getFieldCode()));
                                    app.network.callback.ApiErrorCallback homeView3 = this.viewModel.homeView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(homeView3);
                                    java.lang.String errorMessage = java.lang.String.valueOf(apiResponse.getError().get(0).getErrorMessage());
                                    java.lang.String fieldCode = java.lang.String.valueOf(apiResponse.getError().get(0).getFieldCode());
                                    homeView3.onServerError(errorMessage, fieldCode);
                                } else {
                                    // The log tags ERROR_RESPONSE1 to ERROR_RESPONSE4 each mark a
                                    // different fallback path in logcat.
                                    android.util.Log.e("ERROR_RESPONSE4", "gg");
                                    app.network.callback.ApiErrorCallback homeView4 = this.viewModel.homeView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(homeView4);
                                    java.lang.String fallbackMessage = java.lang.String.valueOf(apiResponse.getResponseMessage());
                                    homeView4.onServerError(fallbackMessage, "500");
                                }
                            } else {
                                this.viewModel.homeView.onServerError(java.lang.String.valueOf(apiResponse.getResponseMessage()), "500");
                            }
                            return;
                        } catch (java.lang.Exception e) {

                        }
                        // Only reached after the catch swallowed an exception from the 1000
                        // branch, so that case ends with no callback.
                        return;
                    // The code argument is the code text "1001", and onNetworkError is used
                    // instead of onServerError.
                    case "1001":
                        app.network.callback.ApiErrorCallback homeView5 = this.viewModel.homeView;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(homeView5);
                        java.lang.String responseMessage3 = java.lang.String.valueOf(apiResponse.getResponseMessage());
                        kotlin.jvm.internal.Intrinsics.checkNotNull(responseMessage3);
                        // 1001 is the only code routed to onNetworkError. A null message is sent
                        // as "null".
                        homeView5.onNetworkError(responseMessage3, java.lang.String.valueOf(apiResponse.getResponseCode()));
                        return;
                }
            }
            // A null or unmatched code, for example "2", sends the HTTP status text from
            // response.message() with "500", ignoring the body's own message.
            android.util.Log.e("ERROR_RESPONSE2", "gg");
            app.network.callback.ApiErrorCallback homeView = this.viewModel.homeView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(homeView);
            java.lang.String message = response.message();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "response.message()");
            homeView.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            // Runs only when isValidResponse rejected the response and an error body is present.
            android.util.Log.e("ERROR_RESPONSE3", "gg");
            app.network.callback.ApiErrorCallback homeView = this.viewModel.homeView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(homeView);
            okhttp3.ResponseBody errorBody = response.errorBody();
            kotlin.jvm.internal.Intrinsics.checkNotNull(errorBody);
            try {
                // string() reads and closes the body, so it can be consumed only once. The
                // parser's output is reported with "500".
                homeView.onServerError(com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "500");
            } catch (java.io.IOException e) {
                // string() declares IOException; it is passed on unchecked
                throw new java.lang.RuntimeException(e);
            }
        }
    }

    /**
     * Keeps only the view model reference; its homeView is looked up when Retrofit calls back.
     */
    public HomeResponseCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
