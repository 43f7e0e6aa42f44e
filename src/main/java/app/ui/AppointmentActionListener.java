/*
 * Handles two buttons of the appointment detail screen with one listener and picks the action by
 * mode. Mode 0 shows a ConfirmationDialog whose title, text and two button labels all come from
 * string resources. Any other mode closes the screen.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.AppointmentDetailActivity;

import app.dialogs.ConfirmationDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentActionListener implements View.OnClickListener {
    /**
     * 0 selects the confirmation dialog; every other value, not only 1, finishes the activity.
     */
    public final int mode;
    public final AppointmentDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AppointmentDetailActivity appointmentDetailActivity = this.activity;
                // Throws NullPointerException naming this$0 if the listener was built with a null
                // activity.
                Intrinsics.checkNotNullParameter(appointmentDetailActivity, "this$0");
                String title = appointmentDetailActivity.getString(R.string.lbl_confirmation);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.lbl_confirmation)");
                String description = appointmentDetailActivity.getString(R.string.lbl_cancel_desc);
                Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.lbl_cancel_desc)");
                String cancelLabel = appointmentDetailActivity.getString(R.string.lbl_cancel);
                Intrinsics.checkNotNullExpressionValue(cancelLabel, "getString(R.string.lbl_cancel)");
                String okLabel = appointmentDetailActivity.getString(R.string.lbl_ok);
                Intrinsics.checkNotNullExpressionValue(okLabel, "getString(R.string.lbl_ok)");
                // The fragment manager keeps the dialog under the tag confirm, and any lookup by
                // tag must use that string.
                new ConfirmationDialog(appointmentDetailActivity, title, description, cancelLabel, okLabel).show(appointmentDetailActivity.getSupportFragmentManager(), "confirm");
                break;
            default:
                Activity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.finish();
                break;
        }
    }

    public AppointmentActionListener(AppointmentDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
