/*
 * Single-method callback that is handed the session time that was selected.
 */
package app.listeners;

import com.ralneza.honesthour.models.SessionTimeVO;

public interface ScheduleAppointmentDelegate {
    void onTimeSelected(SessionTimeVO sessionTimeVO);
}
