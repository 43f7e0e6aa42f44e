/*
 * Single-method callback that is handed the doctor item that was selected.
 */
package app.listeners;

import com.ralneza.honesthour.models.DoctorVO;

public interface OurServicesListener {
    void onDoctorSelected(DoctorVO doctorVO);
}
