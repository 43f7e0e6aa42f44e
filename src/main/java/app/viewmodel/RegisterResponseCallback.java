/*
 * Reports the outcome of a registration request to the registerListener of the RegisterViewModel
 * given at construction. For a 2xx reply, the body's responseCode decides the call. Code "1"
 * passes the RegisterResponse to onRegistered, "-1" and "1000" become server errors, "1001"
 * becomes a network error, and any other code becomes the generic server error carrying the HTTP
 * message. Non-2xx replies report their parsed error body, and transport failures report a fixed
 * message. registerListener is read on each delivery and must be set first.
 */
package app.viewmodel;

import app.network.callback.BaseErrorCallback;
import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.RegisterResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RegisterResponseCallback implements Callback<RegisterResponse> {
    public final RegisterViewModel viewModel;

    public RegisterResponseCallback(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only a 2xx reply is parsed for a code. A non-2xx reply reports its error body, or nothing at
     * all when that body is null.
     */
    @Override
    public final void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
        BaseErrorCallback registerListener;
        if (response.isSuccessful()) {
            RegisterResponse result = response.body();
            String responseCode = result.getResponseCode();
            // A missing or unknown code falls through to the generic error below
            if (responseCode != null) {
                // The case constants are the hashes of the code strings, checked again with
                // equals. For example, "1" gives 49 and "-1" gives 45*31+49 = 1444.
                switch (responseCode.hashCode()) {
                    case 49:
                        if (responseCode.equals("1")) {
                            app.network.callback.RegisterCallback registerListener2 = this.viewModel.registerListener;
                            // Registration success is the only path that hands the parsed body
                            // onward.
                            registerListener2.onRegistered(result);
                            return;
                        }
                        break;
                    case 1444:
                        if (responseCode.equals("-1")) {
                            BaseErrorCallback registerListener3 = this.viewModel.registerListener;
                            String responseMessage = result.getResponseMessage();
                            String responseCode2 = result.getResponseCode();
                            // The server's "-1" code is forwarded unchanged. The message is not
                            // wrapped, so a null message arrives as null.
                            registerListener3.onServerError(responseMessage, String.valueOf(responseCode2));
                            return;
                        }
                        break;
                    case 1507423:
                        if (responseCode.equals("1000")) {
                            try {
                                if (result.getError() != null) {
                                    List<BaseError> error = result.getError();
                                    // A non-empty list reports just its first error's message with
                                    // code "500", and an empty list reports the response message
                                    // instead.
                                    if (error.size() > 0) {
                                        registerListener = this.viewModel.registerListener;
                                        List<BaseError> error2 = result.getError();
                                        String errorMessage = error2.get(0).getErrorMessage();
                                        registerListener.onServerError(String.valueOf(errorMessage), "500");
                                        return;
                                    }
                                    registerListener = this.viewModel.registerListener;
                                    String responseMessage = result.getResponseMessage();
                                    registerListener.onServerError(String.valueOf(responseMessage), "500");
                                    return;
                                } else {
                                    this.viewModel.registerListener.onServerError(String.valueOf(result.getResponseMessage()), "500");
                                }
                                // A "1000" reply lacking an error list reports its message.
                                return;
                            } catch (Exception e) {
                                // Exceptions raised here, including any from the listener, are
                                // caught and end the method silently.
                                return;
                            }
                        }
                        break;
                    case 1507424:
                        if (responseCode.equals("1001")) {
                            BaseErrorCallback registerListener4 = this.viewModel.registerListener;
                            String responseMessage = result.getResponseMessage();
                            String responseCode3 = result.getResponseCode();
                            // The network-error path passes "1001" as its second argument.
                            registerListener4.onNetworkError(responseMessage, String.valueOf(responseCode3));
                            return;
                        }
                        break;
                }
            }
            // A hash match with a failed equals check also ends here. The HTTP reason phrase, not
            // the body message, is sent with "500".
            BaseErrorCallback registerListener5 = this.viewModel.registerListener;
            String message = response.message();
            registerListener5.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            BaseErrorCallback registerListener6 = this.viewModel.registerListener;
            ResponseBody errorBody = response.errorBody();
            // string() declares IOException; it is rethrown unchecked
            try {
                // string() consumes the body and works only once. The text is run through
                // JsonCatchParser before it is reported with "500".
                registerListener6.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "500");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The cause t is not examined, so every transport failure shows the same message.
     */
    @Override
    public final void onFailure(Call<RegisterResponse> call, Throwable t) {
        BaseErrorCallback registerListener = this.viewModel.registerListener;
        registerListener.onServerError("Please Check You Internet Connection", "500");
    }
}
