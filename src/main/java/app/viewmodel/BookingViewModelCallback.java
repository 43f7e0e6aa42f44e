/*
 * Routes the reply to a booking-create request to the bookingListener of the BookingViewModel
 * given at construction. For a 2xx reply, the body's responseCode picks the listener method. Code
 * "1" passes the whole BookingResponse to onBookingCreated, four other codes report different
 * kinds of error, and any other code becomes a generic server error. The listener is read from the
 * view model each time a reply arrives. It must be set before the call completes, or the first
 * listener call throws NullPointerException.
 */
package app.viewmodel;

import app.network.callback.ApiErrorCallback;
import app.network.callback.BookingCreateCallback;
import com.ralneza.honesthour.network.base.BaseError;
import com.ralneza.honesthour.network.responseJsonPraser.JsonCatchParser;
import com.ralneza.honesthour.network.responses.BookingResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BookingViewModelCallback implements Callback<BookingResponse> {
    public final BookingViewModel viewModel;

    public BookingViewModelCallback(BookingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * isSuccessful is true only for 2xx statuses, so a 200 reply whose body carries an error code
     * still reaches the switch. A non-2xx reply goes to the error-body branch, and when that body
     * is null it returns without calling the listener.
     */
    @Override
    public final void onResponse(Call<BookingResponse> call, Response<BookingResponse> response) {
        BookingCreateCallback bookingListener;
        if (response.isSuccessful()) {
            BookingResponse result = response.body();
            String responseCode = result.getResponseCode();
            // A missing or unknown code falls through to the generic error below
            if (responseCode != null) {
                // The case labels are the String.hashCode values of the expected codes, and each
                // equals check guards against other strings with the same hash. For example, "1"
                // hashes to 49, its character code, and "-1" hashes to 45*31+49 = 1444. A string
                // that matches a hash but fails equals breaks out to the generic error.
                switch (responseCode.hashCode()) {
                    case 49:
                        if (responseCode.equals("1")) {
                            BookingCreateCallback bookingListener2 = this.viewModel.bookingListener;
                            // Code "1" is the only path that hands the parsed body to the
                            // listener.
                            bookingListener2.onBookingCreated(result);
                            return;
                        }
                        break;
                    case 1444:
                        if (responseCode.equals("-1")) {
                            ApiErrorCallback bookingListener3 = this.viewModel.bookingListener;
                            String responseMessage = result.getResponseMessage();
                            String responseCode2 = result.getResponseCode();
                            // Unlike the other error paths, this one forwards the server's own
                            // code "-1" rather than "500". The message is not wrapped, so a null
                            // message reaches the listener as null.
                            bookingListener3.onServerError(responseMessage, String.valueOf(responseCode2));
                            return;
                        }
                        break;
                    case 1507423:
                        if (responseCode.equals("1000")) {
                            try {
                                // Only the first entry of a non-empty error list is shown. For
                                // example, errors [A, B] report A's message with code "500", while
                                // an empty list falls back to the response message.
                                if (result.getError() != null) {
                                    List<BaseError> error = result.getError();
                                    if (error.size() > 0) {
                                        bookingListener = this.viewModel.bookingListener;
                                        List<BaseError> error2 = result.getError();
                                        String errorMessage = error2.get(0).getErrorMessage();
                                        bookingListener.onServerError(String.valueOf(errorMessage), "500");
                                        return;
                                    }
                                    bookingListener = this.viewModel.bookingListener;
                                    String responseMessage = result.getResponseMessage();
                                    bookingListener.onServerError(String.valueOf(responseMessage), "500");
                                    return;
                                } else {
                                    this.viewModel.bookingListener.onServerError(String.valueOf(result.getResponseMessage()), "500");
                                }
                                // A "1000" reply with no error list reports the response message.
                                return;
                            } catch (Exception e) {
                                // Any exception in this branch, including one thrown by the
                                // listener, ends handling with no report.
                                return;
                            }
                        }
                        break;
                    case 1507424:
                        if (responseCode.equals("1001")) {
                            ApiErrorCallback bookingListener4 = this.viewModel.bookingListener;
                            String responseMessage = result.getResponseMessage();
                            String responseCode3 = result.getResponseCode();
                            // Code "1001" is routed to onNetworkError with "1001" as its second
                            // argument.
                            bookingListener4.onNetworkError(responseMessage, String.valueOf(responseCode3));
                            return;
                        }
                        break;
                    case 1754688:
                        if (responseCode.equals("9999")) {
                            try {
                                bookingListener = this.viewModel.bookingListener;
                                String responseMessage = result.getResponseMessage();
                                // Code "9999" sends the message and the store URL to
                                // onValidationError instead of an error report.
                                String playStoreUrl = result.getPlayStoreUrl();
                                // A missing store URL is passed as the text "null".
                                bookingListener.onValidationError(String.valueOf(responseMessage), String.valueOf(playStoreUrl));
                                return;
                            } catch (Exception e2) {
                                return;
                            }
                        }
                        break;
                }
            }
            // A hash match whose equals check failed also lands here. The report carries the HTTP
            // reason phrase from response.message(), not any text from the body, with code "500".
            ApiErrorCallback bookingListener5 = this.viewModel.bookingListener;
            String message = response.message();
            bookingListener5.onServerError(message, "500");
        } else if (response.errorBody() != null) {
            ApiErrorCallback bookingListener6 = this.viewModel.bookingListener;
            ResponseBody errorBody = response.errorBody();
            // string() declares IOException; it is rethrown unchecked
            try {
                // ResponseBody.string() reads and consumes the body, so it can be read only once.
                // The text goes through JsonCatchParser, and that result is reported with code
                // "500".
                bookingListener6.onServerError(JsonCatchParser.Companion.getApiErrorJsonData(errorBody.string()), "500");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Called when no HTTP reply was obtained. The Throwable is not inspected, so every failure
     * shows the same fixed connection message with code "500".
     */
    @Override
    public final void onFailure(Call<BookingResponse> call, Throwable t) {
        ApiErrorCallback bookingListener = this.viewModel.bookingListener;
        bookingListener.onServerError("Please Check You Internet Connection", "500");
    }
}
