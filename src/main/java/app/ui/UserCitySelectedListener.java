/*
 * Copies the chosen city option's code from the spinner into the user information activity's
 * cityCode. The lookup goes by position through the activity's cityAdapter, which must be set
 * before the spinner fires.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ralneza.honesthour.activities.UserInformationActivity;
import com.ralneza.honesthour.models.CityVO;

import app.adapters.OptionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class UserCitySelectedListener implements AdapterView.OnItemSelectedListener {
    public final UserInformationActivity activity;

    public UserCitySelectedListener(UserInformationActivity userInformationActivity) {
        this.activity = userInformationActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        OptionAdapter cityAdapter = this.activity.cityAdapter;
        if (cityAdapter != null) {
            // position must be a valid index into the adapter items, and an option with a null
            // code makes the check below throw before cityCode changes.
            Integer code = ((CityVO) cityAdapter.items.get(position)).getCode();
            Intrinsics.checkNotNull(code);
            // Only the activity field changes; no view updates or requests follow.
            this.activity.cityCode = code;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCityAdapter");
            throw null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
