package callbacks;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralneza.honesthour.activities.PaymentConfirmationActivity;

import app.ui.BaseLoadingActivity;

/**
 * The picked payment slip: on RESULT_OK the image at the returned Uri is kept as Base64 in
 * paymentSlip and shown as uploaded.
 */
public final class PaymentSlipResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int which;
    public final PaymentConfirmationActivity activity;

    public PaymentSlipResultCallback(int which, PaymentConfirmationActivity activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Uri uri = result.getData().getData();
            if (uri != null) {
                activity.paymentSlip = BaseLoadingActivity.encodeImageToBase64(activity, uri);
                activity.setUploadState(true);
            }
        }
    }
}
