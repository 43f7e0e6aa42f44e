/*
 * Reacts to a country choice on the user information screen. It stores the chosen code on the
 * activity and shows the country details block for any code except 0. For code 408 it also reveals
 * the city controls and requests that country's cities through ApiClient, with the response going
 * to CityListCallback on the activity's viewModel. The countryAdapter and viewModel must both be
 * set on the activity first.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.ralneza.honesthour.activities.UserInformationActivity;
import com.ralneza.honesthour.models.CountryVO;
import com.ralneza.honesthour.network.requests.CityListRequest;

import api.ApiClient;
import app.adapters.GenderOptionAdapter;
import app.databinding.ActivityUserInformationBinding;
import app.viewmodel.CityListCallback;
import app.viewmodel.CustomerViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class UserCountrySelectedListener implements AdapterView.OnItemSelectedListener {
    public final UserInformationActivity activity;
    public final ActivityUserInformationBinding binding;

    public UserCountrySelectedListener(UserInformationActivity userInformationActivity, ActivityUserInformationBinding userInformationBinding) {
        this.activity = userInformationActivity;
        this.binding = userInformationBinding;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenderOptionAdapter countryAdapter = this.activity.countryAdapter;
        if (countryAdapter != null) {
            // position indexes directly into the adapter items, and a null code fails the check
            // below before countryCode changes.
            Integer code = ((CountryVO) countryAdapter.items.get(position)).getCode();
            Intrinsics.checkNotNull(code);
            // Stored before the checks below, which read the code back from the activity.
            this.activity.countryCode = code;
            // Code 0 hides the country details block; every other code shows it.
            if (this.activity.countryCode == 0) {
                this.binding.lyCountryDetails.setVisibility(View.GONE);
            } else {
                this.binding.lyCountryDetails.setVisibility(View.VISIBLE);
            }
            // Only 408 shows the city label and spinner and sends a request; every other code
            // hides them and returns.
            if (this.activity.countryCode == 408) {
                this.binding.lblCity.setVisibility(View.VISIBLE);
                this.binding.spnCity.setVisibility(View.VISIBLE);
                UserInformationActivity userInformationActivity = this.activity;
                int countryId = userInformationActivity.countryCode;
                // Any exception from showing the loading dialog is swallowed so the request is
                // still sent.
                try {
                    Dialog dialog = userInformationActivity.loadingDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception unused) {
                }
                CustomerViewModel customerViewModel = userInformationActivity.viewModel;
                if (customerViewModel != null) {
                    ApiClient.getInstance().getCityList(new CityListRequest(Integer.valueOf(countryId))).enqueue(new CityListCallback(customerViewModel));
                    return;
                } else {
                    // Reached after the dialog was shown, so a missing view model throws with the
                    // loading dialog left open.
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
            } else {
                this.binding.lblCity.setVisibility(View.GONE);
                this.binding.spnCity.setVisibility(View.GONE);
                return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCountryAdapter");
            throw null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
