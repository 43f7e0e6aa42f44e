/*
 * Routes the result of a request for remaining appointments to the AppointmentListCallback held by
 * AppointmentViewModel. A transport failure becomes a fixed connection message. A parsed body is
 * switched on its response code: "1" passes the AppointmentResponse to onAppointmentsLoaded, and
 * "-1", "1000" and "1001" become error callbacks. A null or unknown code falls back to the HTTP
 * status message, and a rejected response is reported from its parsed error body. The listener
 * must be on the view model before any result arrives, because each path requires it to be
 * non-null.
 */
package app.viewmodel;

import com.ralneza.honesthour.network.responses.AppointmentResponse;

public final class RemainingAppointmentsCallback implements retrofit2.Callback<AppointmentResponse> {
    /**
     * appointmentView is read on every callback, not captured here, so a listener replaced later
     * is the one notified.
     */
    public final AppointmentViewModel viewModel;

    /**
     * The Throwable is ignored; every transport failure shows the same connection text with "500".
     */
    @java.lang.Override
    public void onFailure(retrofit2.Call<AppointmentResponse> call, java.lang.Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        app.network.callback.ApiErrorCallback appointment = viewModel.appointmentView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appointment);
        appointment.onServerError("Please Check You Internet Connection", "500");
    }

    /**
     * Each branch makes at most one listener call. An invalid response whose error body is null
     * produces no callback.
     */
    @java.lang.Override
    public void onResponse(retrofit2.Call<AppointmentResponse> call, retrofit2.Response<AppointmentResponse> response) {
        AppointmentResponse apiResponse;
        // The body is used only when isValidResponse returns true. Otherwise only the error body
        // branch can run.
        if (util.JsonUtils.isValidResponse(call, "call", response, "response")) {
            apiResponse = response.body();
            kotlin.jvm.internal.Intrinsics.checkNotNull(apiResponse);
            java.lang.String responseCode = apiResponse.getResponseCode();
            // A null code skips the switch and reaches the status-message fallback.
            if (responseCode != null) {
                switch (responseCode) {
                    // The parsed body object itself goes to onAppointmentsLoaded; this is the only
                    // success code.
                    case "1":
                        app.network.callback.AppointmentListCallback appointmentView = this.viewModel.appointmentView;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(appointmentView);
                        appointmentView.onAppointmentsLoaded(apiResponse);
                        return;
                    // The message comes from the body, and the code argument is the code text,
                    // "-1" here.
                    case "-1":
                        app.network.callback.ApiErrorCallback appointmentView2 = this.viewModel.appointmentView;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(appointmentView2);
                        java.lang.String responseMessage = java.lang.String.valueOf(apiResponse.getResponseMessage());
                        kotlin.jvm.internal.Intrinsics.checkNotNull(responseMessage);
                        appointmentView2.onServerError(responseMessage, java.lang.String.valueOf(apiResponse.getResponseCode()));
                        return;
                    // Example: entries with messages "Slot taken" and "Closed" give
                    // onServerError("Slot taken", "500"), and the second entry is never shown.
                    case "1000":
                        try {
                            if (apiResponse.getError() != null) {
                                // Only the first error's message is shown, and the code is always
                                // "500" here, not the field code. An empty or null list sends the
                                // response message.
                                if (apiResponse.getError().size() > 0) {
                                    app.network.callback.ApiErrorCallback appointmentView3 = this.viewModel.appointmentView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(appointmentView3);
                                    java.lang.String errorMessage = java.lang.String.valueOf(apiResponse.getError().get(0).getErrorMessage());
                                    appointmentView3.onServerError(errorMessage, "500");
                                } else {
                                    app.network.callback.ApiErrorCallback appointmentView4 = this.viewModel.appointmentView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(appointmentView4);
                                    java.lang.String fallbackMessage = java.lang.String.valueOf(apiResponse.getResponseMessage());
                                    appointmentView4.onServerError(fallbackMessage, "500");
                                }
                            } else {
                                this.viewModel.appointmentView.onServerError(java.lang.String.valueOf(apiResponse.getResponseMessage()), "500");
                            }
                            return;
                        } catch (java.lang.Exception e) {

                        }
                        // Reached only after the catch absorbed an exception from the 1000 branch,
                        // so that case ends without a callback.
                        return;
                    // The code argument is the text "1001", sent through onNetworkError.
                    case "1001":
                        app.network.callback.ApiErrorCallback appointmentView5 = this.viewModel.appointmentView;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(appointmentView5);
                        java.lang.String responseMessage2 = java.lang.String.valueOf(apiResponse.getResponseMessage());
                        kotlin.jvm.internal.Intrinsics.checkNotNull(responseMessage2);
                        // Only 1001 is sent to onNetworkError. A null message is sent as "null".
                        appointmentView5.onNetworkError(responseMessage2, java.lang.String.valueOf(apiResponse.getResponseCode()));
                        return;
                }
            }
            // A null or unmatched code, for example "2", reports the HTTP status text from
            // response.message() with "500" instead of the body's message.
            app.network.callback.ApiErrorCallback appointmentView = this.viewModel.appointmentView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(appointmentView);
            java.lang.String message = response.message();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "response.message()");
            appointmentView.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            // Runs only when isValidResponse is false and an error body is present.
            app.network.callback.ApiErrorCallback appointmentView = this.viewModel.appointmentView;
            kotlin.jvm.internal.Intrinsics.checkNotNull(appointmentView);
            okhttp3.ResponseBody errorBody = response.errorBody();
            kotlin.jvm.internal.Intrinsics.checkNotNull(errorBody);
            try {
                // string() reads and closes the body, so it is consumed once. The parser's output
                // is shown with "500".
                appointmentView.onServerError(com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "500");
            } catch (java.io.IOException e) {
                // string() declares IOException; it is passed on unchecked
                throw new java.lang.RuntimeException(e);
            }
        }
    }

    /**
     * Only stores the view model; appointmentView is read when Retrofit delivers a result.
     */
    public RemainingAppointmentsCallback(AppointmentViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
