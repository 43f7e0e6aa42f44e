/*
 * Hooks for profile editing, where the profile preload, city list, customer preload and update
 * result each have their own method. Errors include validation through ApiErrorCallback.
 */
package app.network.callback;

import com.ralneza.honesthour.network.responses.CityListResponse;
import com.ralneza.honesthour.network.responses.CustomerPreloadResponse;
import com.ralneza.honesthour.network.responses.ProfilePreloadResponse;
import com.ralneza.honesthour.network.responses.UpdateProfileResponse;

public interface ProfileCallback extends ApiErrorCallback {

    void onProfilePreloaded(ProfilePreloadResponse response);

    void onCityListLoaded(CityListResponse response);

    void onCustomerPreloaded(CustomerPreloadResponse response);

    void onProfileUpdated(UpdateProfileResponse response);
}
