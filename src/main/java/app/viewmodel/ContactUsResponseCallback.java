/*
 * Relays the result of a contact-us request to ContactUsViewModel.listener, with at most one
 * listener call per outcome. Retrofit calls onResponse or onFailure. onResponse lets
 * JsonUtils.isValidResponse decide whether the body can be read, then switches on the body's
 * response code. A rejected response is instead reported from its error body through
 * JsonCatchParser. A code of "1" delivers the ContactUsResponse to onContactUsLoaded, and every
 * other outcome goes through the BaseErrorCallback methods. The "1000", generic and error-body
 * paths log under numbered ERROR_RESPONSE tags, so logcat shows which branch ran.
 */
package app.viewmodel;

import android.util.Log;

import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.ContactUsResponse;
import util.JsonUtils;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.network.callback.BaseErrorCallback;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ContactUsResponseCallback implements Callback<ContactUsResponse> {
    /**
     * Holds the listener, which is read on each callback rather than captured at construction, so
     * a listener set after the request starts is still used.
     */
    public final ContactUsViewModel viewModel;

    public ContactUsResponseCallback(ContactUsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Routing: "-1" and "1000" go to onServerError, "1001" to onNetworkError, and "1" to
     * onContactUsLoaded. Any other code, including a null code, falls through to a generic server
     * error with response.message() and "500".
     */
    @Override
    public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {
        // A rejected response goes straight to the error-body check. The return at the end of this
        // block keeps the two branches exclusive.
        if (JsonUtils.isValidResponse(call, "call", response, "response")) {
            ContactUsResponse responseBody = response.body();
            // A null body throws here from Objects.requireNonNull, before any listener call.
            String responseCode = Objects.requireNonNull(responseBody).getResponseCode();
            if (responseCode != null) {
                // Labels are hashCode() values of the handled codes; for example "-1" gives
                // 45*31+49 = 1444, and equals then confirms the text. There is no "9999" case
                // here, so that code takes the generic report below.
                switch (responseCode.hashCode()) {
                    case 1444:
                        if (responseCode.equals("-1")) {
                            // This only compiles while the listener type is assignable to
                            // BaseErrorCallback.
                            BaseErrorCallback listener = viewModel.listener;
                            Objects.requireNonNull(listener);
                            String responseMessage = String.valueOf(responseBody.getResponseMessage());
                            Objects.requireNonNull(responseMessage);
                            // The second argument is the code itself, "-1".
                            listener.onServerError(responseMessage, String.valueOf(responseBody.getResponseCode()));
                            return;
                        }
                        break;
                    case 49:
                        if (responseCode.equals("1")) {
                            // Success delivers the whole response object to the contact-us
                            // listener.
                            Objects.requireNonNull(viewModel.listener).onContactUsLoaded(responseBody);
                            return;
                        }
                        break;
                    case 1507423:
                        if (responseCode.equals("1000")) {
                            try {
                                // A null error list reports the top-level message, as an empty one
                                // does.
                                if (responseBody.getError() != null) {
                                    List<BaseError> baseErrors = responseBody.getError();
                                    if (baseErrors.size() > 0) {
                                        List<BaseError> errors = responseBody.getError();
                                        Objects.requireNonNull(errors);
                                        // ERROR_RESPONSE1 logs the first entry's field code, the
                                        // same value passed as the second argument below.
                                        Log.e("ERROR_RESPONSE1", String.valueOf(errors.get(0).getFieldCode()));
                                        BaseErrorCallback listener = viewModel.listener;
                                        Objects.requireNonNull(listener);
                                        List<BaseError> errors1 = responseBody.getError();
                                        Objects.requireNonNull(errors1);
                                        String errorMessage = String.valueOf((errors1.get(0)).getErrorMessage());
                                        List<BaseError> errors2 = responseBody.getError();
                                        Objects.requireNonNull(errors2);
                                        // Unlike the other error paths, which send "500", this one
                                        // sends the first entry's field code. For example, an
                                        // entry with errorMessage "Email required" and field code
                                        // "email" gives onServerError("Email required", "email").
                                        listener.onServerError(errorMessage, String.valueOf((errors2.get(0)).getFieldCode()));
                                        return;
                                    }
                                    // ERROR_RESPONSE4 marks an error list that exists but is
                                    // empty, so the top-level message is sent with "500".
                                    Log.e("ERROR_RESPONSE4", "gg");
                                    BaseErrorCallback listener = viewModel.listener;
                                    Objects.requireNonNull(listener);
                                    listener.onServerError(String.valueOf(responseBody.getResponseMessage()), "500");
                                } else {
                                    viewModel.listener.onServerError(String.valueOf(responseBody.getResponseMessage()), "500");
                                }
                                return;
                            } catch (Exception ignored) {
                                return;
                            }
                        }
                        break;
                    case 1507424:
                        if (responseCode.equals("1001")) {
                            BaseErrorCallback listener = viewModel.listener;
                            Objects.requireNonNull(listener);
                            String responseMessage = String.valueOf(responseBody.getResponseMessage());
                            Objects.requireNonNull(responseMessage);
                            // Only "1001" reaches onNetworkError, with that code as the second
                            // argument.
                            listener.onNetworkError(responseMessage, String.valueOf(responseBody.getResponseCode()));
                            return;
                        }
                        break;
                }
            }
            // ERROR_RESPONSE2 marks the generic path: a null code, an unhandled code such as
            // "9999", or a hash match that failed equals.
            Log.e("ERROR_RESPONSE2", "gg");
            BaseErrorCallback listener = viewModel.listener;
            Objects.requireNonNull(listener);
            // response.message() is Retrofit's HTTP status message, not a field from the body.
            listener.onServerError(response.message(), "500");
            return;
        }
        if (response.errorBody() != null) {
            // ERROR_RESPONSE3 marks a rejected response that carries an error body.
            Log.e("ERROR_RESPONSE3", "gg");
            BaseErrorCallback listener = viewModel.listener;
            Objects.requireNonNull(listener);
            ResponseBody errorBody = response.errorBody();
            Objects.requireNonNull(errorBody);
            String errorJson;
            try {
                // string() reads and closes the error body, so it can be read only once.
                // JsonCatchParser's result from this text is sent as the message with "500".
                errorJson = errorBody.string();
            } catch (IOException e) {
                // onResponse cannot declare checked exceptions
                throw new RuntimeException(e);
            }
            listener.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorJson), "500");
        }
    }

    /**
     * Every failure gets the same connectivity message and "500"; t is only null-checked.
     */
    @Override
    public void onFailure(Call<ContactUsResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        BaseErrorCallback listener = viewModel.listener;
        Objects.requireNonNull(listener);
        listener.onServerError("Please Check You Internet Connection", "500");
    }
}
