/*
 * The same city list, customer preload and update hooks as ProfileCallback, without the profile
 * preload, and built on BaseErrorCallback, so there is no validation error hook.
 */
package app.network.callback;

import com.ralneza.honesthour.network.responses.CityListResponse;
import com.ralneza.honesthour.network.responses.CustomerPreloadResponse;
import com.ralneza.honesthour.network.responses.UpdateProfileResponse;

public interface ProfileUpdateCallback extends BaseErrorCallback {

    void onProfileUpdated(UpdateProfileResponse response);

    void onCityListLoaded(CityListResponse response);

    void onCustomerPreloaded(CustomerPreloadResponse response);

}
