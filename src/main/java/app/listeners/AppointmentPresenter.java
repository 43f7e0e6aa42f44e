/*
 * Declares two callbacks, one for a tap on an appointment and one for booking it.
 */
package app.listeners;

import com.ralneza.honesthour.models.AppointmentVO;

public interface AppointmentPresenter {
    void onAppointmentClicked(AppointmentVO item);

    void onBookAppointmentClicked(AppointmentVO item);
}
