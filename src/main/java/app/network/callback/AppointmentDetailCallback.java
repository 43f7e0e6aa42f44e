/*
 * Two success hooks, for a loaded and an updated appointment detail, both taking
 * AppointmentDetailResponse, plus server and network errors.
 */
package app.network.callback;

import com.ralneza.honesthour.network.responses.AppointmentDetailResponse;

public interface AppointmentDetailCallback extends BaseErrorCallback {

    void onAppointmentDetailLoaded(AppointmentDetailResponse response);

    void onAppointmentDetailUpdated(AppointmentDetailResponse response);
}
