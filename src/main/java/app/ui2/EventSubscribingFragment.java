/*
 * Base fragment that offers a loading dialog, an invalid-session dialog that logs the user out
 * after one second, and an event-bus subscription tied to the fragment's start and stop. The
 * session dialog hands its Dialog, this fragment and the activity to DismissAndLogoutTask. That
 * task later uses this fragment's context to start the login screen.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.MainActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

import events.UpdateNotiEvent;

/**
 * Base fragment that registers itself with the default event bus in onStart and unregisters in onStop.
 * Subclasses inherit the subscriber method below.
 */
public class EventSubscribingFragment extends Fragment {

    public AlertDialog loadingDialog;

    /**
     * Builds a non-cancelable, undimmed dialog with a transparent background and stores it in
     * loadingDialog; show is not called here, and each call replaces the stored dialog.
     */
    public final void showLoadingDialog() {
        Context context = this.requireContext();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);

        alertDialogBuilder.setCancelable(false).setView(R.layout.layout_loading_dialog);

        AlertDialog alertDialog = alertDialogBuilder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = alertDialog.getWindow();
        if (window2 != null) {
            window2.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        loadingDialog = alertDialog;
    }

    /**
     * activity must be a MainActivity, since it is cast when the logout task is built, and the
     * layout must contain tvMessage.
     */
    public final void showInvalidSessionDialog(Activity activity, String message) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_invalid_session);
        if (dialog.getWindow() != null) {
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity.getApplicationContext(), R.color.transparent)));
        }
        final TextView tvMessage = (TextView) dialog.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        dialog.setCancelable(false);


        dialog.show();

        // The delay is 1000 ms on the main looper, so the message stays on screen for one second
        // before logout.
        new Handler(Looper.getMainLooper()).postDelayed(new DismissAndLogoutTask(dialog, this, (MainActivity) activity), 1000);
    }


    @Override
    public final void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice, so the check makes repeated onStart
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCountEvent(UpdateNotiEvent updateNotiData) {
        // The base handler only rejects a null event; ThreadMode.MAIN makes it run on the main
        // thread.
        Intrinsics.checkNotNullParameter(updateNotiData, "updateNotiData");
    }


}
