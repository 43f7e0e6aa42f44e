/*
 * Handles deferred work chosen by an int code. Only code 2 does anything: it closes the host if
 * the host is a Dialog, stores null as the saved user, and starts the login screen in a fresh
 * task. It then finishes the current activity.
 */
package actions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.ralneza.honesthour.activities.LoginActivity;

/** Work posted to run later; which 2 logs out: the saved user becomes "null" and the login screen opens. */
public final class DelayedActionRunnable implements Runnable {
    public final Object host;
    public final int which;
    public final Activity activity;

    public DelayedActionRunnable(Object host, int which, Activity activity) {
        this.host = host;
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any other code leaves run with nothing to do.
        if (which == 2) {
            // The host is typed Object, so the instanceof check lets non-dialog hosts pass without
            // a cast failure.
            if (host instanceof Dialog) {
                ((Dialog) host).dismiss();
            }
            activity.getSharedPreferences("honest_hour", Context.MODE_PRIVATE).edit()
                    .putString("honest_hour_user", new Gson().toJson((Object) null)).apply();
            // NEW_TASK with CLEAR_TASK empties the current task, so Back cannot return to the
            // logged-in screens.
            activity.startActivity(new Intent(activity, LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            activity.finish();
        }
    }
}
