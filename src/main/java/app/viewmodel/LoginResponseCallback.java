/*
 * Turns the result of a login request into a call on the LoginCallback held by LoginViewModel. A
 * transport failure becomes a fixed connection message. A parsed body is switched on its response
 * code: "1" passes the LoginResponse to onLoginSucceeded, and "-1", "1000" and "1001" become error
 * callbacks. A null or unknown code falls back to the HTTP status message, and a rejected response
 * is reported from its parsed error body. loginView must be assignable to BaseErrorCallback,
 * because every error path calls it through that type.
 */
package app.viewmodel;

import com.ralneza.honesthour.network.responses.LoginResponse;

public final class LoginResponseCallback implements retrofit2.Callback<LoginResponse> {
    /**
     * loginView is read from the view model each time a callback runs, so the listener present at
     * response time is used.
     */
    public final LoginViewModel viewModel;

    /**
     * The Throwable is never inspected; every failure reports the same connection text with "500".
     */
    @java.lang.Override
    public void onFailure(retrofit2.Call<LoginResponse> call, java.lang.Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        app.network.callback.BaseErrorCallback loginView = viewModel.loginView;
        // Throws when loginView is null, so the view model must be given a listener before any
        // result arrives.
        kotlin.jvm.internal.Intrinsics.checkNotNull(loginView);
        loginView.onServerError("Please Check You Internet Connection", "500");
    }

    /**
     * At most one listener call happens per response. An invalid response without an error body
     * produces no callback at all.
     */
    @java.lang.Override
    public void onResponse(retrofit2.Call<LoginResponse> call, retrofit2.Response<LoginResponse> response) {
        LoginResponse apiResponse;
        // The body is read only when isValidResponse returns true. Otherwise only the error body
        // branch can run.
        if (util.JsonUtils.isValidResponse(call, "call", response, "response")) {
            apiResponse = response.body();
            kotlin.jvm.internal.Intrinsics.checkNotNull(apiResponse);
            java.lang.String responseCode = apiResponse.getResponseCode();
            // A null code skips the switch and goes to the status-message fallback below.
            if (responseCode != null) {
                switch (responseCode) {
                    // The parsed body object itself is passed to onLoginSucceeded; no field of it
                    // is checked here.
                    case "1":
                        app.network.callback.LoginCallback loginView = this.viewModel.loginView;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(loginView);
                        loginView.onLoginSucceeded(apiResponse);
                        return;
                    // The message comes from the body, and the code argument is the response code
                    // text, "-1" on this path.
                    case "-1":
                        app.network.callback.BaseErrorCallback loginView2 = this.viewModel.loginView;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(loginView2);
                        java.lang.String responseMessage = java.lang.String.valueOf(apiResponse.getResponseMessage());
                        kotlin.jvm.internal.Intrinsics.checkNotNull(responseMessage);
                        loginView2.onServerError(responseMessage, java.lang.String.valueOf(apiResponse.getResponseCode()));
                        return;
                    // Only the first entry's message is used. Example: entries "Wrong password"
                    // and "Locked" give onServerError("Wrong password", "500"). Any exception here
                    // is caught and returns without a callback.
                    case "1000":
                        try {
                            if (apiResponse.getError() != null) {
                                // Only the first error's message is shown, always with "500". An
                                // empty or null list sends the response message.
                                if (apiResponse.getError().size() > 0) {
                                    app.network.callback.BaseErrorCallback loginView3 = this.viewModel.loginView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(loginView3);
                                    java.lang.String errorMessage = java.lang.String.valueOf(apiResponse.getError().get(0).getErrorMessage());
                                    loginView3.onServerError(errorMessage, "500");
                                } else {
                                    app.network.callback.BaseErrorCallback loginView4 = this.viewModel.loginView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(loginView4);
                                    java.lang.String fallbackMessage = java.lang.String.valueOf(apiResponse.getResponseMessage());
                                    loginView4.onServerError(fallbackMessage, "500");
                                }
                            } else {
                                this.viewModel.loginView.onServerError(java.lang.String.valueOf(apiResponse.getResponseMessage()), "500");
                            }
                            return;
                        } catch (java.lang.Exception e) {

                            // Swallows every exception from the 1000 branch and returns, so
                            // nothing is reported when one occurs.
                            return;
                        }
                    // The code argument is the text "1001".
                    case "1001":
                        app.network.callback.BaseErrorCallback loginView5 = this.viewModel.loginView;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(loginView5);
                        java.lang.String responseMessage2 = java.lang.String.valueOf(apiResponse.getResponseMessage());
                        kotlin.jvm.internal.Intrinsics.checkNotNull(responseMessage2);
                        // Only 1001 goes to onNetworkError. A null message is sent as "null".
                        loginView5.onNetworkError(responseMessage2, java.lang.String.valueOf(apiResponse.getResponseCode()));
                        return;
                }
            }
            // Reached for a null or unmatched code, for example "2". It reports
            // response.message(), the HTTP status text, with "500", not the body's message.
            app.network.callback.BaseErrorCallback loginView = this.viewModel.loginView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(loginView);
            java.lang.String message = response.message();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "response.message()");
            loginView.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            // Reached only when isValidResponse is false and an error body exists.
            app.network.callback.BaseErrorCallback loginView = this.viewModel.loginView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(loginView);
            okhttp3.ResponseBody errorBody = response.errorBody();
            kotlin.jvm.internal.Intrinsics.checkNotNull(errorBody);
            try {
                // string() reads and closes the body, so it is consumed here once. The parsed text
                // is sent with code "500".
                loginView.onServerError(com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "500");
            } catch (java.io.IOException e) {
                // string() declares IOException; it is passed on unchecked
                throw new java.lang.RuntimeException(e);
            }
        }
    }

    /**
     * Only stores the view model; loginView is looked up when Retrofit calls back.
     */
    public LoginResponseCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
