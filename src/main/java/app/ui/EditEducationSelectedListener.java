/*
 * Copies the chosen education option's code from the spinner into the edit profile activity's
 * educationCode. The lookup goes by position through the activity's educationAdapter, which must
 * be set first.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ralneza.honesthour.activities.EditProfileActivity;
import com.ralneza.honesthour.models.EducationVO;

import app.adapters.OptionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class EditEducationSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EditProfileActivity activity;

    public EditEducationSelectedListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        OptionAdapter educationAdapter = this.activity.educationAdapter;
        if (educationAdapter != null) {
            // position must be a valid index into the adapter items, and an option whose code is
            // null makes the check below throw before educationCode changes.
            Integer code = ((EducationVO) educationAdapter.items.get(position)).getCode();
            Intrinsics.checkNotNull(code);
            // Only the activity field changes; no view is updated and no request is sent.
            this.activity.educationCode = code;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mEducationAdapter");
            throw null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
