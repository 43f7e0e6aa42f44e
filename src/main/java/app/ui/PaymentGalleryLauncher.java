/*
 * Lets code that expects a Kotlin function of one argument start the payment screen's file picker
 * with an Intent it builds itself.
 */
package app.ui;

import android.content.Intent;

import com.ralneza.honesthour.activities.PaymentConfirmationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Same behaviour as PaymentCameraLauncher: the Intent goes to the activity's filePickerLauncher
 * and Unit is returned.
 */
public final class PaymentGalleryLauncher extends Lambda implements Function1 {
    public final PaymentConfirmationActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an Intent fails here with ClassCastException, before anything is
        // launched.
        Intent intent = (Intent) obj;
        this.activity.filePickerLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    public PaymentGalleryLauncher(PaymentConfirmationActivity paymentConfirmationActivity) {
        // Arity 1, the number of arguments invoke takes.
        super(1);
        this.activity = paymentConfirmationActivity;
    }
}
