/*
 * Turns the result of a booking request into exactly one call on the listener held by
 * PromoCodeViewModel, or into none in the cases noted below. A transport failure becomes a fixed
 * connection message. A parsed body is routed by its response code: "1" passes the BookingResponse
 * to onBookingCreated, and "-1", "9999", "1000" and "1001" become error callbacks. A null or
 * unknown code falls back to the HTTP status message. A rejected response is reported from its
 * parsed error body. Every path reads the same listener field, so it must be set on the view model
 * before Retrofit calls back.
 */
package app.viewmodel;

import com.ralneza.honesthour.network.responses.BookingResponse;

public final class BookingResponseCallback implements retrofit2.Callback<BookingResponse> {
    /**
     * The listener is read from this view model on each callback, not copied here. A listener set
     * or replaced after the request was queued is the one that gets notified.
     */
    public final PromoCodeViewModel viewModel;

    /**
     * Reached when no HTTP response arrived at all. The Throwable is never inspected, so every
     * failure shows the same connection text with code "500".
     */
    @java.lang.Override
    public void onFailure(retrofit2.Call<BookingResponse> call, java.lang.Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        app.network.callback.ApiErrorCallback listener = viewModel.listener;
        // checkNotNull throws when no listener is set, so the view model must hold one before any
        // result can arrive.
        kotlin.jvm.internal.Intrinsics.checkNotNull(listener);
        listener.onServerError("Please Check You Internet Connection", "500");
    }

    /**
     * Each branch returns right after its single listener call. An invalid response with no error
     * body matches neither branch and produces no callback.
     */
    @java.lang.Override
    public void onResponse(retrofit2.Call<BookingResponse> call, retrofit2.Response<BookingResponse> response) {
        BookingResponse apiResponse;
        // The body is read only when isValidResponse returns true. Otherwise only the error body
        // branch can run.
        if (util.JsonUtils.isValidResponse(call, "call", response, "response")) {
            apiResponse = response.body();
            kotlin.jvm.internal.Intrinsics.checkNotNull(apiResponse);
            java.lang.String responseCode = apiResponse.getResponseCode();
            // A null code skips the switch and lands on the status-message fallback after it.
            if (responseCode != null) {
                switch (responseCode) {
                    // "1" is the only success code; the parsed body object itself is handed to the
                    // listener.
                    case "1":
                        app.network.callback.BookingCallback listener = this.viewModel.listener;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(listener);
                        listener.onBookingCreated(apiResponse);
                        return;
                    // The server's own message is shown, and the code argument is the response
                    // code as text, which is "-1" on this path.
                    case "-1":
                        app.network.callback.ApiErrorCallback listener1 = this.viewModel.listener;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(listener1);
                        java.lang.String responseMessage = java.lang.String.valueOf(apiResponse.getResponseMessage());
                        kotlin.jvm.internal.Intrinsics.checkNotNull(responseMessage);
                        listener1.onServerError(responseMessage, java.lang.String.valueOf(apiResponse.getResponseCode()));
                        return;
                    // This code uses onValidationError instead of onServerError. If building the
                    // arguments or the listener call throws, the catch returns with no further
                    // callback.
                    case "9999":
                        try {
                            // The store link is passed as text, "null" if absent.
                            app.network.callback.ApiErrorCallback listener2 = this.viewModel.listener;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(listener2);
                            listener2.onValidationError(java.lang.String.valueOf(apiResponse.getResponseMessage()), java.lang.String.valueOf(apiResponse.getPlayStoreUrl()));
                            return;
                        } catch (java.lang.Exception e) {

                            return;
                        }
                    // The ordering decides the message. Example: entries with messages "A" and "B"
                    // give onServerError("A", "500"), and "B" is never shown. An exception
                    // anywhere in this branch is caught and ends the method without a callback.
                    case "1000":
                        try {
                            if (apiResponse.getError() != null) {
                                // Only the first error's message is shown, always with "500". An
                                // empty or null list sends the response message.
                                if (apiResponse.getError().size() > 0) {
                                    app.network.callback.ApiErrorCallback listener3 = this.viewModel.listener;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(listener3);
                                    java.lang.String errorMessage = java.lang.String.valueOf(apiResponse.getError().get(0).getErrorMessage());
                                    listener3.onServerError(errorMessage, "500");
                                } else {
                                    app.network.callback.ApiErrorCallback listener4 = this.viewModel.listener;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(listener4);
                                    java.lang.String fallbackMessage = java.lang.String.valueOf(apiResponse.getResponseMessage());
                                    listener4.onServerError(fallbackMessage, "500");
                                }
                            } else {
                                this.viewModel.listener.onServerError(java.lang.String.valueOf(apiResponse.getResponseMessage()), "500");
                            }
                            return;
                        } catch (java.lang.Exception e) {

                            return;
                        }

                    case "1001":
                        app.network.callback.ApiErrorCallback listener5 = this.viewModel.listener;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(listener5);
                        java.lang.String responseMessage2 = java.lang.String.valueOf(apiResponse.getResponseMessage());
                        kotlin.jvm.internal.Intrinsics.checkNotNull(responseMessage2);
                        // Only 1001 goes to onNetworkError. A null message is sent as "null".
                        listener5.onNetworkError(responseMessage2, java.lang.String.valueOf(apiResponse.getResponseCode()));
                        return;
                }
            }
            // Reached for a null code or one with no case, for example "2". The HTTP status text
            // from response.message() is sent with "500", not the body's responseMessage.
            app.network.callback.ApiErrorCallback listener = this.viewModel.listener;
            kotlin.jvm.internal.Intrinsics.checkNotNull(listener);
            java.lang.String message = response.message();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "response.message()");
            listener.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            // Reached only when isValidResponse is false. The raw error text goes through
            // JsonCatchParser, and its result becomes the message, always with code "500".
            app.network.callback.ApiErrorCallback listener = this.viewModel.listener;
            kotlin.jvm.internal.Intrinsics.checkNotNull(listener);
            okhttp3.ResponseBody errorBody = response.errorBody();
            kotlin.jvm.internal.Intrinsics.checkNotNull(errorBody);
            try {
                // OkHttp's string() reads the whole body and closes it, so the error body is
                // consumed once, here.
                listener.onServerError(com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "500");
            } catch (java.io.IOException e) {
                // string() declares IOException; it is passed on unchecked
                throw new java.lang.RuntimeException(e);
            }
        }
    }

    /**
     * Only stores the view model; nothing is read from it until Retrofit invokes a callback.
     */
    public BookingResponseCallback(PromoCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
