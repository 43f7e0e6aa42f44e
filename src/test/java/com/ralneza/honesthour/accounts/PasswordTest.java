/*
 * Covers the password screens against the stub server: forgot-password from login leading to the
 * check-email screen and its three ways on, the empty and unknown email cases, and the reset
 * screen's match check before it returns to login.
 */
package com.ralneza.honesthour.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.activities.CheckEmailActivity;
import com.ralneza.honesthour.activities.ForgotPasswordActivity;
import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.ResetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends ServerTest {
    @Test
    public void forgotPasswordFromLoginSendsTheRequestAndCheckEmailLeadsOn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The secondary button on the login screen is the one that opens ForgotPasswordActivity.
        login.binding.secondaryButton.performClick();
        ForgotPasswordActivity forgot = Screens.next(login, ForgotPasswordActivity.class);
        forgot.binding.etEmail.setText("demo@example.com");
        forgot.binding.btnSend.performClick();
        CheckEmailActivity check = Screens.next(forgot, CheckEmailActivity.class);

        check.findViewById(R.id.btn_open_mail).performClick();
        // Each getNextStartedActivity call takes its intent off the started list, so every later
        // check sees only the next screen started.
        Intent mail = shadowOf(check).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // Open mail leaves the app with a mailto VIEW intent instead of starting one of its own
        // screens.
        assertEquals("mailto", mail.getData().getScheme());
        check.findViewById(R.id.tv_retry).performClick();
        Screens.started(check, ForgotPasswordActivity.class);
        check.findViewById(R.id.btn_login).performClick();
        Screens.started(check, LoginActivity.class);
    }

    @Test
    public void forgotPasswordRefusesAnEmptyEmailAndShowsTheServersErrorForAnUnknownOne() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        forgot.binding.btnSend.performClick();
        // An empty email is refused at once, with the require error on the field.
        assertEquals(forgot.getString(R.string.require), forgot.binding.etEmail.getError());

        forgot.binding.etEmail.setText("nobody@example.com");
        forgot.binding.btnSend.performClick();
        // The alert text is the server's own message for an email it does not know.
        assertEquals("No account uses this email.", Screens.alertMessage());
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    @Test
    public void resetPasswordNeedsTwoEqualPasswordsThenGoesToLogin() {
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        reset.binding.etPassword.setText("newsecret1");
        reset.binding.etConfirmPassword.setText("newsecret2");
        reset.binding.btnSubmit.performClick();
        // A mismatch is flagged on the first password field, not the confirmation, and starts
        // nothing.
        assertEquals(reset.getString(R.string.password_must_be_same), reset.binding.etPassword.getError());
        assertNull(shadowOf(reset).getNextStartedActivity());

        reset.binding.etConfirmPassword.setText("newsecret1");
        reset.binding.btnSubmit.performClick();
        // With equal passwords, the screen starts LoginActivity and finishes itself.
        Screens.started(reset, LoginActivity.class);
        assertTrue(reset.isFinishing());
    }
}
