/*
 * Delivers the result of a promo-code request to the BookingCallback listener of the given
 * PromoCodeViewModel. onFailure reports a fixed connectivity message with "500". onResponse
 * switches on the hash code of the body's responseCode and confirms each case with equals: "1"
 * goes to onPromoCodeApplied, "-1" and "1000" to onServerError, "1001" to onNetworkError and
 * "9999" to onValidationError. A null or unmatched code breaks out to a fallback that reports the
 * HTTP status message; this includes a code whose hash matches but whose text does not. An invalid
 * response is reported from its error body if there is one.
 */
package app.viewmodel;

import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.PromoCodeResponse;

import java.io.IOException;
import java.util.List;

import app.network.callback.BookingCallback;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import util.JsonUtils;

public final class PromoCodeCallback implements Callback<PromoCodeResponse> {
    public PromoCodeCallback(PromoCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }
    /**
     * The listener is read through this reference on each callback, so it must be set before the
     * request completes.
     */
    public final PromoCodeViewModel viewModel;

    @Override
    public final void onResponse(Call<PromoCodeResponse> call, Response<PromoCodeResponse> response) {
        // When the response is invalid and has no error body, neither branch runs and nothing is
        // reported.
        if (JsonUtils.isValidResponse(call, "call", response, "response")) {
            PromoCodeResponse promoCodeResponse = response.body();
            Intrinsics.checkNotNull(promoCodeResponse);
            String responseCode = promoCodeResponse.getResponseCode();
            if (responseCode != null) {
                // The case labels are the String.hashCode values of the literals. "1" is 49, the
                // char code of '1'. "-1" is 45*31+49 = 1444. "1000" works out to 1507423 and
                // "1001" to one more. "9999" is 57*(29791+961+31+1) = 1754688.
                switch (responseCode.hashCode()) {
                    case 49:
                        // Hash codes can collide, so equals confirms the match; on a mismatch,
                        // break leads to the fallback below.
                        if (responseCode.equals("1")) {
                            BookingCallback listener = this.viewModel.listener;
                            Intrinsics.checkNotNull(listener);
                            listener.onPromoCodeApplied(promoCodeResponse);
                            return;
                        }
                        break;
                    case 1444:
                        if (responseCode.equals("-1")) {
                            BookingCallback listener = this.viewModel.listener;
                            Intrinsics.checkNotNull(listener);
                            String responseMessage = String.valueOf(promoCodeResponse.getResponseMessage());
                            Intrinsics.checkNotNull(responseMessage);
                            listener.onServerError(responseMessage, String.valueOf(promoCodeResponse.getResponseCode()));
                            return;
                        }
                        break;
                    case 1507423:
                        if (responseCode.equals("1000")) {
                            try {
                                // A null error list reports responseMessage, as an empty one does.
                                // Any exception here is swallowed silently.
                                if (promoCodeResponse.getError() != null) {
                                    List<BaseError> error = promoCodeResponse.getError();
                                    Intrinsics.checkNotNull(error);
                                    // Only the first error's message is sent, and the code is
                                    // fixed at "500" rather than taken from the error.
                                    if (error.size() > 0) {
                                        BookingCallback listener = this.viewModel.listener;
                                        Intrinsics.checkNotNull(listener);
                                        List<BaseError> error2 = promoCodeResponse.getError();
                                        Intrinsics.checkNotNull(error2);
                                        listener.onServerError(String.valueOf(error2.get(0).getErrorMessage()), "500");
                                        return;
                                    }
                                    // An empty list falls back to responseMessage, which
                                    // String.valueOf turns into "null" if it is absent.
                                    BookingCallback listener = this.viewModel.listener;
                                    Intrinsics.checkNotNull(listener);
                                    listener.onServerError(String.valueOf(promoCodeResponse.getResponseMessage()), "500");
                                } else {
                                    // This call has no checkNotNull; a null listener throws
                                    // NullPointerException, which the catch swallows.
                                    this.viewModel.listener.onServerError(String.valueOf(promoCodeResponse.getResponseMessage()), "500");
                                }
                                return;
                            } catch (Exception ignored) {
                                return;
                            }
                        }
                        break;
                    case 1507424:
                        if (responseCode.equals("1001")) {
                            BookingCallback listener = this.viewModel.listener;
                            Intrinsics.checkNotNull(listener);
                            String responseMessage = String.valueOf(promoCodeResponse.getResponseMessage());
                            Intrinsics.checkNotNull(responseMessage);
                            // Code 1001 alone goes to onNetworkError, with "1001" passed as the
                            // second argument.
                            listener.onNetworkError(responseMessage, String.valueOf(promoCodeResponse.getResponseCode()));
                            return;
                        }
                        break;
                    case 1754688:
                        if (responseCode.equals("9999")) {
                            // Because of this try, a failure while reading these fields, or a null
                            // listener, is swallowed and nothing is reported.
                            try {
                                // responseMessage and playStoreUrl reach the listener.
                                BookingCallback listener = this.viewModel.listener;
                                Intrinsics.checkNotNull(listener);
                                listener.onValidationError(String.valueOf(promoCodeResponse.getResponseMessage()), String.valueOf(promoCodeResponse.getPlayStoreUrl()));
                                return;
                            } catch (Exception ignored) {
                                return;
                            }
                        }
                        break;
                }
            }
            // Reached after any break or a null responseCode; response.message() is the HTTP
            // status text, sent with "500".
            BookingCallback listener = this.viewModel.listener;
            Intrinsics.checkNotNull(listener);
            String message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, "response.message()");
            listener.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            BookingCallback listener = this.viewModel.listener;
            Intrinsics.checkNotNull(listener);
            ResponseBody errorBody = response.errorBody();
            Intrinsics.checkNotNull(errorBody);
            String errorJson;
            try {
                // Reads the whole error body; an IOException is rethrown unchecked and escapes
                // onResponse without reaching the listener.
                errorJson = errorBody.string();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // The raw error text is passed through JsonCatchParser and the result is sent with
            // "500".
            listener.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorJson), "500");
        }
    }

    @Override
    public final void onFailure(Call<PromoCodeResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        BookingCallback listener = this.viewModel.listener;
        Intrinsics.checkNotNull(listener);
        listener.onServerError("Please Check You Internet Connection", "500");
    }
}
