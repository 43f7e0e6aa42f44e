/*
 * Hooks for a doctor booking flow, where the profile, booking info, schedule with time zone and
 * session times each arrive through their own method, plus the created booking. Errors come
 * through ApiErrorCallback, including validation failures.
 */
package app.network.callback;

import com.ralneza.honesthour.network.responses.BookingInfoResponse;
import com.ralneza.honesthour.network.responses.BookingResponse;
import com.ralneza.honesthour.network.responses.DoctorProfileResponse;
import com.ralneza.honesthour.network.responses.ScheduleDateAndTimeZoneResponse;
import com.ralneza.honesthour.network.responses.SessionTimeResponse;

public interface DoctorBookingCallback extends ApiErrorCallback {
    void onDoctorProfileLoaded(DoctorProfileResponse response);

    void onBookingInfoLoaded(BookingInfoResponse response);

    void onBookingCreated(BookingResponse response);

    void onScheduleLoaded(ScheduleDateAndTimeZoneResponse response);

    void onSessionTimeLoaded(SessionTimeResponse response);

}
