/*
 * Handles taps on the payment screen by branching on the action fixed at construction. Action 0
 * puts the text of the account field on the clipboard as plain text labelled "account". Any other
 * action starts the notification list screen from the activity. Both branches reach the activity's
 * public binding and context directly.
 */
package ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralneza.honesthour.activities.NotificationListActivity;
import com.ralneza.honesthour.activities.PaymentConfirmationActivity;

/** Payment screen: action 0 copies the account detail, any other action opens the notifications. */
public final class ScreenTapListener implements View.OnClickListener {
    public final PaymentConfirmationActivity activity;
    public final int action;

    public ScreenTapListener(PaymentConfirmationActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            // The clipboard service is looked up on every tap, and String.valueOf turns a null
            // field text into the string "null" instead of throwing.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("account", String.valueOf(activity.binding.etAccount.getText())));
        } else {
            activity.startActivity(new Intent(activity, NotificationListActivity.class));
        }
    }
}
