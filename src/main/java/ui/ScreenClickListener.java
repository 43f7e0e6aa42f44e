package ui;

import android.view.View;

import com.ralneza.honesthour.activities.PaymentConfirmationActivity;

/**
 * Payment screen: action 0 confirms the booking, any other action removes the slip. Bank, wallet and
 * PayPal payments (codes 1 to 3) need a slip first.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final PaymentConfirmationActivity activity;
    public final int action;

    public ScreenClickListener(PaymentConfirmationActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            Integer code = activity.selectedPaymentMethod.getCode();
            if (code != null && code >= 1 && code <= 3 && activity.paymentSlip.isEmpty()) {
                activity.showUploadRequiredDialog();
            } else {
                activity.submitBooking();
            }
        } else {
            activity.setUploadState(false);
        }
    }
}
