/*
 * Handles two edit profile buttons chosen by the action code: 0 opens DeleteAccountDialog on this
 * activity under the fragment tag "logout", and any other code acts as a back press.
 */
package app.ui;

import android.view.View;

import com.ralneza.honesthour.activities.EditProfileActivity;

import app.dialogs.DeleteAccountDialog;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileLogoutListener implements View.OnClickListener {
    public final int action;
    public final EditProfileActivity activity;

    public EditProfileLogoutListener(EditProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditProfileActivity editProfileActivity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                // The dialog gets the activity through its constructor; the "logout" tag is the
                // name the fragment manager files it under.
                new DeleteAccountDialog(editProfileActivity).show(editProfileActivity.getSupportFragmentManager(), "logout");
                return;
            // Any code other than 0 lands here, for example 1 or 5.
            default:
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                editProfileActivity.onBackPressed();
                return;
        }
    }
}
