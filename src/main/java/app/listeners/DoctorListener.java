/*
 * Callback with one hook for each kind of pick: a service entry or a doctor session.
 */
package app.listeners;

import com.ralneza.honesthour.models.DoctorSessionVO;
import com.ralneza.honesthour.models.ServiceSessionVO;

public interface DoctorListener {
    void onServiceSelected(ServiceSessionVO service);

    void onSessionSelected(DoctorSessionVO session);
}
