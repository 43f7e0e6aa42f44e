/*
 * Copies the chosen gender option's code from the spinner into the user information activity's
 * genderCode. The lookup goes by position through the activity's genderAdapter, which must be set
 * first.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ralneza.honesthour.activities.UserInformationActivity;
import com.ralneza.honesthour.models.GenderVO;

import app.adapters.GenderOptionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class UserGenderSelectedListener implements AdapterView.OnItemSelectedListener {
    public final UserInformationActivity activity;

    public UserGenderSelectedListener(UserInformationActivity userInformationActivity) {
        this.activity = userInformationActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenderOptionAdapter genderAdapter = this.activity.genderAdapter;
        if (genderAdapter != null) {
            // position must be a valid index into the adapter items, and an option whose code is
            // null makes the check below throw before genderCode changes.
            Integer code = ((GenderVO) genderAdapter.items.get(position)).getCode();
            Intrinsics.checkNotNull(code);
            // Only the activity field changes; no view is updated and no request is sent.
            this.activity.genderCode = code;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mGenderAdapter");
            throw null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
