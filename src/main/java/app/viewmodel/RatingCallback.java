/*
 * Turns a Retrofit reply for a booking rating into a call on the listener held by the view model.
 * Both methods read viewModel.listener when they run and throw if it is null, so it must be set
 * before the request completes. A valid reply is routed by its body's responseCode string. Any
 * other reply reports its parsed error body, or reports nothing when there is none.
 */
package app.viewmodel;

import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.base.BaseResponse;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;

import java.io.IOException;
import java.util.List;

import app.network.callback.ActionResponseCallback;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.JsonUtils;

/**
 * Callback for a booking rating: routes the reply to BookingRatingViewModel.listener the way
 * ChangePasswordResponseCallback does ("1" onActionSucceeded, "-1"/"1000" onServerError, "1001"
 * onNetworkError, anything else the HTTP message with "500").
 */
public final class RatingCallback implements Callback<BaseResponse> {
    public final BookingRatingViewModel viewModel;

    public RatingCallback(BookingRatingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<BaseResponse> call, Throwable t) {
        ActionResponseCallback listener = this.viewModel.listener;
        Intrinsics.checkNotNull(listener);
        listener.onServerError("Please Check You Internet Connection", "500");
    }

    @Override
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // The listener is checked before the reply is inspected, so a null listener throws even
        // for a reply that would report nothing.
        ActionResponseCallback listener = this.viewModel.listener;
        Intrinsics.checkNotNull(listener);
        if (JsonUtils.isValidResponse(call, "call", response, "response")) {
            BaseResponse baseResponse = response.body();
            String responseCode = baseResponse.getResponseCode();
            // "1".equals(null) is false, so a null code skips every case and reaches the generic
            // report.
            if ("1".equals(responseCode)) {
                listener.onActionSucceeded(baseResponse);
                return;
            } else if ("1000".equals(responseCode)) {
                List<BaseError> error = baseResponse.getError();
                if (error != null && error.size() > 0) {
                    // The first entry's field code is sent as the code, so a field code of 7
                    // arrives as "7". A null one arrives as "null".
                    listener.onServerError(String.valueOf(error.get(0).getErrorMessage()), String.valueOf(error.get(0).getFieldCode()));
                } else {
                    listener.onServerError(String.valueOf(baseResponse.getResponseMessage()), "500");
                }
                return;
            } else if ("1001".equals(responseCode)) {
                // The message is passed unwrapped, so a null message stays null here, unlike the
                // "1000" branch.
                listener.onNetworkError(baseResponse.getResponseMessage(), responseCode);
                return;
            } else if ("-1".equals(responseCode)) {
                listener.onServerError(baseResponse.getResponseMessage(), responseCode);
                return;
            }
            listener.onServerError(response.message(), "500");
        } else if (response.errorBody() != null) {
            try {
                // string() consumes the error body, so it can be read only once.
                listener.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(response.errorBody().string()), "500");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
