/*
 * A single created-booking hook, plus ApiErrorCallback's server, network and validation errors.
 */
package app.network.callback;

import com.ralneza.honesthour.network.responses.BookingResponse;

public interface BookingCreateCallback extends ApiErrorCallback {

    void onBookingCreated(BookingResponse response);

}
