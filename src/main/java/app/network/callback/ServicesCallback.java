/*
 * Separate hooks for the specialty list and the doctor list, with server, network and validation
 * error hooks.
 */
package app.network.callback;

import com.ralneza.honesthour.network.responses.OurServicesDoctorListResponse;
import com.ralneza.honesthour.network.responses.OurServicesSpecialtyResponse;

public interface ServicesCallback extends ApiErrorCallback {

    void onSpecialtiesLoaded(OurServicesSpecialtyResponse response);

    void onDoctorListLoaded(OurServicesDoctorListResponse response);
}
