package alerts;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Shows a titled message with an OK button that closes it. */
public final class AlertDialogBuilder {
    private final Context context;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public void show(String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
