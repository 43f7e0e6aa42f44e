/*
 * Delivers the reply to a city-list request to the successHandler of the CustomerViewModel given
 * at construction. For a 2xx reply, the body's responseCode chooses the outcome. Code "1" passes
 * the CityListResponse to onCityListLoaded, "-1" and "1000" become server errors, and "1001"
 * becomes a network error. Every other code, "9999" included, becomes the generic server error
 * built from the HTTP message. successHandler is read on each delivery and must be set before the
 * call completes.
 */
package app.viewmodel;

import app.network.callback.BaseErrorCallback;
import app.network.callback.ProfileUpdateCallback;
import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.CityListResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CityListCallback implements Callback<CityListResponse> {
    /**
     * The handler comes from this view model. It is assignable to ProfileUpdateCallback for the
     * city list and, through BaseErrorCallback, receives every error report.
     */
    public final CustomerViewModel viewModel;

    public CityListCallback(CustomerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Non-2xx replies skip the switch, and a non-2xx reply with no error body returns without
     * notifying the handler.
     */
    @Override
    public final void onResponse(Call<CityListResponse> call, Response<CityListResponse> response) {
        ProfileUpdateCallback successHandler;
        if (response.isSuccessful()) {
            CityListResponse result = response.body();
            String responseCode = result.getResponseCode();
            // A missing or unknown code falls through to the generic error below
            if (responseCode != null) {
                // Switching on hashCode and then checking equals matches exact code strings.
                // "1000" and "1001" hash to 1507423 and 1507424, one apart because only their last
                // characters differ by one.
                switch (responseCode.hashCode()) {
                    case 49:
                        if (responseCode.equals("1")) {
                            successHandler = this.viewModel.successHandler;
                            successHandler.onCityListLoaded(result);
                            return;
                        }
                        break;
                    case 1444:
                        if (responseCode.equals("-1")) {
                            BaseErrorCallback successHandler2 = this.viewModel.successHandler;
                            String responseMessage = result.getResponseMessage();
                            String responseCode2 = result.getResponseCode();
                            // The server's code "-1" is forwarded as the second argument instead
                            // of "500".
                            successHandler2.onServerError(responseMessage, String.valueOf(responseCode2));
                            return;
                        }
                        break;
                    case 1507423:
                        if (responseCode.equals("1000")) {
                            try {
                                if (result.getError() != null) {
                                    List<BaseError> error = result.getError();
                                    // When errors exist, only the first entry's message is
                                    // reported, and a null message becomes the text "null" through
                                    // String.valueOf.
                                    if (error.size() > 0) {
                                        BaseErrorCallback successHandler2 = this.viewModel.successHandler;
                                        List<BaseError> error2 = result.getError();
                                        String errorMessage = error2.get(0).getErrorMessage();
                                        successHandler2.onServerError(String.valueOf(errorMessage), "500");
                                        return;
                                    }
                                    BaseErrorCallback successHandler2 = this.viewModel.successHandler;
                                    String responseMessage = result.getResponseMessage();
                                    successHandler2.onServerError(String.valueOf(responseMessage), "500");
                                    return;
                                } else {
                                    this.viewModel.successHandler.onServerError(String.valueOf(result.getResponseMessage()), "500");
                                }
                                // A "1000" reply with no error list reports the response message.
                                return;
                            } catch (Exception e) {
                                // An exception thrown in this branch, even by the handler, is
                                // swallowed and nothing more is reported.
                                return;
                            }
                        }
                        break;
                    case 1507424:
                        if (responseCode.equals("1001")) {
                            BaseErrorCallback successHandler3 = this.viewModel.successHandler;
                            String responseMessage = result.getResponseMessage();
                            String responseCode3 = result.getResponseCode();
                            // Code "1001" goes to onNetworkError rather than onServerError, with
                            // "1001" passed along.
                            successHandler3.onNetworkError(responseMessage, String.valueOf(responseCode3));
                            return;
                        }
                        break;
                }
            }
            // A hash match whose equals check failed also ends here. The text is the HTTP reason
            // phrase, not anything from the body.
            BaseErrorCallback successHandler4 = this.viewModel.successHandler;
            String message = response.message();
            successHandler4.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            BaseErrorCallback successHandler5 = this.viewModel.successHandler;
            ResponseBody errorBody = response.errorBody();
            // string() declares IOException; it is rethrown unchecked
            try {
                // string() consumes the body, which can be read only once. The JsonCatchParser
                // result is what gets reported with code "500".
                successHandler5.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "500");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Every transport failure gives the same fixed message and code "500", because t is ignored.
     */
    @Override
    public final void onFailure(Call<CityListResponse> call, Throwable t) {
        BaseErrorCallback successHandler = this.viewModel.successHandler;
        successHandler.onServerError("Please Check You Internet Connection", "500");
    }
}
