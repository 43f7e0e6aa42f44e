/*
 * Handles two welcome screen buttons chosen by the action code. 0 advances the activity's
 * currentPage by one and asks it to redraw, with debug logs before and after. Any other code goes
 * to the login screen and closes the welcome screen.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.WelcomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int action;
    public final WelcomeActivity activity;

    public WelcomeClickListener(WelcomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Logs the page number before and after the step under tag "test_data", so one tap
                // from page 0 logs "currentpage 0 in before" then "currentpage 1".
                Log.d("test_data", "currentpage " + activity.currentPage + " in before");
                // No upper bound is checked here; showCurrentPage receives whatever the
                // incremented value is.
                activity.currentPage = activity.currentPage + 1;
                activity.showCurrentPage();
                Log.d("test_data", "currentpage " + activity.currentPage);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                // Finishing removes the welcome screen from the back stack, so back from login
                // does not return to it.
                activity.finish();
                return;
        }
    }
}
