/*
 * Wraps the payment screen's file picker as a Kotlin function of one argument: invoke casts its
 * argument to Intent, launches it and returns Unit.
 */
package app.ui;

import android.content.Intent;

import com.ralneza.honesthour.activities.PaymentConfirmationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentCameraLauncher extends Lambda implements Function1 {
    public final PaymentConfirmationActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        this.activity.filePickerLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    public PaymentCameraLauncher(PaymentConfirmationActivity paymentConfirmationActivity) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.activity = paymentConfirmationActivity;
    }
}
