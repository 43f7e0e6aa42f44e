/*
 * The loaded and updated appointment hooks share AppointmentResponse, and errors include
 * validation through ApiErrorCallback.
 */
package app.network.callback;

import com.ralneza.honesthour.network.responses.AppointmentResponse;

public interface AppointmentListCallback extends ApiErrorCallback {

    void onAppointmentsLoaded(AppointmentResponse response);

    void onAppointmentUpdated(AppointmentResponse response);
}
