package app.ui;

import android.view.View;

import com.ralneza.honesthour.activities.EditProfileActivity;

import app.dialogs.ChooseImageDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 closes the screen, 1 opens the image chooser, and any other value behaves like the Back
 * key.
 */
public final class EditProfileClickListener implements View.OnClickListener {
    public final int action;
    public final EditProfileActivity activity;

    public EditProfileClickListener(EditProfileActivity editProfileActivity, int i) {
        this.action = i;
        this.activity = editProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        EditProfileActivity editProfileActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                editProfileActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                // The dialog is built with no arguments, so the activity is handed over through
                // this static field, which must be set first.
                ChooseImageDialog.chooser = editProfileActivity;
                new ChooseImageDialog().show(editProfileActivity.getSupportFragmentManager(), "choose_image");
                return;
            default:
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                editProfileActivity.onBackPressed();
                return;
        }
    }
}
