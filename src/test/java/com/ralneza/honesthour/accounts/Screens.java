package com.ralneza.honesthour.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.ralneza.honesthour.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Moves between the screens the way the app starts them; reads their alerts and fills their date pickers. */
public final class Screens {
    private Screens() {
    }

    /** The activity from started next, checked to be of the expected class and set up from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = started(from, expected);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits for from to start another activity, checks its class and returns the intent. */
    public static Intent started(Activity from, Class<? extends Activity> expected) {
        TestServer.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for an alert with a message to show and returns the message. */
    public static String alertMessage() {
        TestServer.await(() -> message(ShadowDialog.getLatestDialog()) != null);
        return message(ShadowDialog.getLatestDialog());
    }

    /** Taps field, switches the Material date picker it opens ("Date Picker") to typing, types date (M/d/yyyy) and confirms. */
    public static void typeDate(FragmentActivity activity, View field, String date) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ((MaterialDatePicker<?>) activity.getSupportFragmentManager().findFragmentByTag("Date Picker")).getDialog();
        picker.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextInputLayout) picker.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date)).getEditText().setText(date);
        picker.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(Dialog dialog) {
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null || message.length() == 0 ? null : message.getText().toString();
    }

    static String savedUser() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("honest_hour", Context.MODE_PRIVATE)
                .getString("honest_hour_user", "");
    }
}
