/*
 * Hooks for three booking responses, an applied promo code, loaded booking info and a created
 * booking, with ApiErrorCallback's three kinds of error.
 */
package app.network.callback;

import com.ralneza.honesthour.network.responses.BookingInfoResponse;
import com.ralneza.honesthour.network.responses.BookingResponse;
import com.ralneza.honesthour.network.responses.PromoCodeResponse;

public interface BookingCallback extends ApiErrorCallback {

    void onPromoCodeApplied(PromoCodeResponse response);

    void onBookingInfoLoaded(BookingInfoResponse response);

    void onBookingCreated(BookingResponse response);
}
