/*
 * Serves two click targets on the appointment detail screen by mode. Mode 0 opens the feedback
 * rating dialog for the current appointment, with the activity as its listener. Any other mode
 * starts the notification list screen.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralneza.honesthour.activities.AppointmentDetailActivity;
import com.ralneza.honesthour.activities.NotificationListActivity;

import app.dialogs.FeedbackRatingDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentOptionListener implements View.OnClickListener {
    /**
     * 0 opens the rating dialog; any other value opens notifications.
     */
    public final int mode;
    public final AppointmentDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AppointmentDetailActivity appointmentDetailActivity = this.activity;
                Intrinsics.checkNotNullParameter(appointmentDetailActivity, "this$0");
                // The dialog reads the booking to rate and its listener from static fields. They must
                // be set before it is created, and they stay set for later dialogs.
                FeedbackRatingDialog.bookingId = AppointmentDetailActivity.appointmentId;
                FeedbackRatingDialog.sListener = appointmentDetailActivity;
                // Shown under the tag choose_image in the activity's fragment manager.
                new FeedbackRatingDialog().show(appointmentDetailActivity.getSupportFragmentManager(), "choose_image");
                break;
            default:
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Starts the list as a new screen on top of this one, so the detail screen stays
                // in place underneath.
                context.startActivity(new Intent(context, NotificationListActivity.class));
                break;
        }
    }

    public AppointmentOptionListener(AppointmentDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
