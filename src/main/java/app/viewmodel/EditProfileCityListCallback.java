/*
 * Routes the reply to a city list request into the ProfileCallback held by an
 * EditProfileViewModel. The response code in the body chooses the handler method: "1" passes the
 * parsed list response to onCityListLoaded, "-1" and "1001" forward the server message with that
 * code, "1000" reports a listed error, and other codes report the HTTP status message with "500".
 * Responses rejected by the validity check report their parsed error body, and transport failures
 * report a fixed text.
 */
package app.viewmodel;

import util.JsonUtils;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.CityListResponse;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EditProfileCityListCallback implements Callback<CityListResponse>{

    /**
     * Each reply reads successHandler afresh from this view model, so it must be set before the
     * request completes; a null handler makes every reporting path throw NullPointerException.
     */
    public final EditProfileViewModel viewModel;

    public EditProfileCityListCallback(EditProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Each path reports at most once. A failed response with no error body reports nothing.
     */
    @Override
    public void onResponse(@NotNull Call<CityListResponse> call, @NotNull Response<CityListResponse> response) {
        String errorMessage;

        // Only an accepted response has its body read; a rejected one can report only through its
        // error body.
        if (JsonUtils.isValidResponse(call, "call", response, "response")) {
            CityListResponse result = response.body();
            assert result != null;
            String responseCode = result.getResponseCode();
            // A missing code bypasses the switch and reports response.message() with "500".
            if (responseCode != null) {
                switch (responseCode) {
                    case "-1":
                        viewModel.successHandler.onServerError(result.getResponseMessage(), String.valueOf(result.getResponseCode()));
                        break;
                    case "1":
                        viewModel.successHandler.onCityListLoaded(result);
                        break;
                    case "1001":
                        viewModel.successHandler.onNetworkError(result.getResponseMessage(), String.valueOf(result.getResponseCode()));
                        break;
                    case "1000":
                        // Report the first listed error, or the response message when the list is empty
                        try {
                            // Exceptions raised here, including from the handler, are caught and
                            // dropped, and nothing is reported.
                            if (result.getError() != null) {
                                assert result.getError() != null;
                                if (result.getError().size() > 0) {
                                    // Just the first entry counts, so a list [A, B] reports A's
                                    // message only.
                                    errorMessage = String.valueOf(result.getError().get(0).getErrorMessage());
                                    viewModel.successHandler.onServerError(errorMessage, String.valueOf(500));
                                } else {
                                    viewModel.successHandler.onServerError(String.valueOf(result.getResponseMessage()), String.valueOf(500));
                                }
                            } else {
                                viewModel.successHandler.onServerError(String.valueOf(result.getResponseMessage()), String.valueOf(500));
                            }
                        } catch (Exception ignored) {
                        }


                        break;
                    default:
                        // A code such as "2" reports the HTTP reason phrase, not the message in
                        // the body.
                        viewModel.successHandler.onServerError(response.message(), String.valueOf(500));
                        break;
                }
            } else
                viewModel.successHandler.onServerError(response.message(), String.valueOf(500));
        } else {
            if (response.errorBody() != null) {
                try {
                    viewModel.successHandler.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(response.errorBody().string()), String.valueOf(500));
                } catch (IOException e) {
                    // A failed read of the error body leaves onResponse as an unchecked exception
                    // rather than as a report.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public void onFailure(@NotNull Call<CityListResponse> call, @NotNull Throwable t) {

        // The failure cause is discarded; the handler always gets this text and "500".
        viewModel.successHandler.onServerError("Please Check You Internet Connection", String.valueOf(500));
    }

}
