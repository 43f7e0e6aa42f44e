/*
 * Handles three edit profile buttons chosen by the action code: 0 closes the screen, 1 opens the
 * image chooser dialog, and any other code acts as a back press.
 */
package app.ui;

import android.view.View;

import com.ralneza.honesthour.activities.EditProfileActivity;

import app.dialogs.ChooseImageDialog;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileClickListener implements View.OnClickListener {
    public final int action;
    public final EditProfileActivity activity;

    public EditProfileClickListener(EditProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Stores the activity in a static field of ChooseImageDialog before showing the
                // dialog. The field is shared by every instance and keeps pointing at this
                // activity until it is overwritten.
                ChooseImageDialog.chooser = activity;
                new ChooseImageDialog().show(activity.getSupportFragmentManager(), "choose_image");
                return;
            // Any code other than 0 or 1 lands here.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
        }
    }
}
