/*
 * One listener class serves two views of the payment screen, told apart by the action code fixed
 * at construction.
 */
package ui;

import android.view.View;

import com.ralneza.honesthour.activities.PaymentConfirmationActivity;

import app.dialogs.ChooseImageDialog;

/** Payment screen: action 0 offers gallery or camera for the slip, any other action goes back. */
public final class ScreenActionListener implements View.OnClickListener {
    public final PaymentConfirmationActivity activity;
    public final int action;

    public ScreenActionListener(PaymentConfirmationActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            // The static chooser is set before the dialog is shown, so it points at this activity
            // when the dialog runs.
            ChooseImageDialog.chooser = activity;
            new ChooseImageDialog().show(activity.getSupportFragmentManager(), "choose_image");
        } else {
            activity.finish();
        }
    }
}
