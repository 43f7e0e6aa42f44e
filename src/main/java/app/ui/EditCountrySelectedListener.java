/*
 * Reacts to a country choice on the edit profile screen. It stores the chosen code on the
 * activity, shows or hides the time zone line, and for code 408 reveals the city controls and
 * starts a city list request. The request runs through ApiClient while the activity's loading
 * dialog is shown. The activity's countryAdapter must be set before the spinner fires, or the
 * uninitialized-property exception is thrown.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.EditProfileActivity;
import com.ralneza.honesthour.models.CountryVO;
import com.ralneza.honesthour.network.requests.CityListRequest;

import api.ApiClient;
import app.adapters.GenderOptionAdapter;
import app.databinding.ActivityEditProfileBinding;
import app.viewmodel.EditProfileCityListCallback;
import app.viewmodel.EditProfileViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class EditCountrySelectedListener implements AdapterView.OnItemSelectedListener {
    public final EditProfileActivity activity;
    public final ActivityEditProfileBinding binding;

    public EditCountrySelectedListener(EditProfileActivity editProfileActivity, ActivityEditProfileBinding editProfileBinding) {
        this.activity = editProfileActivity;
        this.binding = editProfileBinding;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        EditProfileActivity editProfileActivity = this.activity;
        // position indexes straight into the adapter's items, so the spinner and this adapter must
        // hold the same list in the same order.
        GenderOptionAdapter countryAdapter = editProfileActivity.countryAdapter;
        if (countryAdapter != null) {
            Integer code = ((CountryVO) countryAdapter.items.get(position)).getCode();
            // A country whose code is null fails here, before countryCode is changed.
            Intrinsics.checkNotNull(code);
            // Stored first because every check below reads the code back from the activity, not
            // from the local variable.
            editProfileActivity.countryCode = code;
            // Code 0 hides the time zone line and shows nothing in its place.
            if (this.activity.countryCode == 0) {
                this.binding.tvTimeZone.setVisibility(View.GONE);
            } else {
                // Builds the label resource, a space and the country's time zone, giving text of
                // the form "<label> <timeZone>".
                StringBuilder sb = new StringBuilder();
                EditProfileActivity editProfileActivity2 = this.activity;
                sb.append(editProfileActivity2.getString(R.string.lbl_time_zone));
                sb.append(' ');
                GenderOptionAdapter countryAdapter2 = editProfileActivity2.countryAdapter;
                if (countryAdapter2 != null) {
                    sb.append(((CountryVO) countryAdapter2.items.get(position)).getTimeZone());
                    this.binding.tvTimeZone.setText(sb.toString());
                    this.binding.tvTimeZone.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mCountryAdapter");
                    throw null;
                }
            }
            // Only 408 shows the city spinner; any other code, including 0, hides both city views
            // and returns before any request is made.
            if (this.activity.countryCode != 408) {
                this.binding.spnCity.setVisibility(View.GONE);
                this.binding.lblCity.setVisibility(View.GONE);
                return;
            }
            this.binding.spnCity.setVisibility(View.VISIBLE);
            this.binding.lblCity.setVisibility(View.VISIBLE);
            EditProfileActivity editProfileActivity3 = this.activity;
            int countryId = editProfileActivity3.countryCode;
            // Any exception from showing the dialog is swallowed, so the city request is still
            // sent.
            try {
                Dialog dialog = editProfileActivity3.loadingDialog;
                if (dialog != null) {
                    dialog.show();
                }
            } catch (Exception unused) {
            }
            EditProfileViewModel editProfileViewModel = editProfileActivity3.mViewModel;
            if (editProfileViewModel != null) {
                // The response is handed to EditProfileCityListCallback on the view model, not back to this
                // listener.
                ApiClient.getInstance().getCityList(new CityListRequest(Integer.valueOf(countryId))).enqueue(new EditProfileCityListCallback(editProfileViewModel));
            } else {
                // Reached after the dialog was shown, so a missing view model throws with the
                // loading dialog left open.
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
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
