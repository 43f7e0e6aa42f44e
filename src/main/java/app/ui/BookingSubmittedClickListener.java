/*
 * Handles two buttons of the booking-submitted screen, chosen by caseIndex. Index 0 closes the
 * activity, and any other index opens a map view of the clinic coordinates, which are read from
 * the activity at click time.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralneza.honesthour.activities.BookingSubmittedActivity;

public final class BookingSubmittedClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Only 0 is special; every other value, negative ones included,
     * takes the map branch.
     */
    public final int caseIndex;
    public final BookingSubmittedActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch checks the activity for null first, so a null activity throws before any
        // finish or intent is attempted.
        switch (this.caseIndex) {
            case 0:
                Activity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                BookingSubmittedActivity bookingSubmittedActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingSubmittedActivity, "this$0");
                // The coordinates are concatenated in their string form, so a latitude that prints
                // as 16.8 and a longitude that prints as 96.15 give the query q=loc:16.8,96.15.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?q=loc:" + bookingSubmittedActivity.clinicLatitude + "," + bookingSubmittedActivity.clinicLongitude));
                // setPackage restricts resolution to that single app package instead of offering a
                // chooser.
                intent.setPackage("com.google.android.apps.maps");
                bookingSubmittedActivity.startActivity(intent);
                return;
        }
    }

    public BookingSubmittedClickListener(BookingSubmittedActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }
}
