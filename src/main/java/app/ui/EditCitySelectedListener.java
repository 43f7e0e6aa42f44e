/*
 * Looks up the spinner position in the activity's cityAdapter items, so the adapter must hold the
 * same list the spinner shows and be set before the first selection fires.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ralneza.honesthour.activities.EditProfileActivity;
import com.ralneza.honesthour.models.CityVO;

import app.adapters.OptionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the city code of the chosen spinner item as the edit-profile region.
 */
public final class EditCitySelectedListener implements AdapterView.OnItemSelectedListener {
    public final EditProfileActivity activity;

    public EditCitySelectedListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        OptionAdapter cityAdapter = this.activity.cityAdapter;
        if (cityAdapter != null) {
            Integer code = ((CityVO) cityAdapter.items.get(position)).getCode();
            // A city with a null code fails here with a NullPointerException rather than when the
            // Integer is unboxed into cityCode.
            Intrinsics.checkNotNull(code);
            this.activity.cityCode = code;
        } else {
            // This call itself throws, naming the property "mCityAdapter", so the throw below is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mCityAdapter");
            throw null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
