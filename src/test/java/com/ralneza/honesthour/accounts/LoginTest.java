/*
 * Walks the login screen against the stub server. A good login is saved and opens MainActivity,
 * while an empty field or a rejected password keeps the user on the screen with nothing saved.
 */
package com.ralneza.honesthour.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.activities.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {
    @Test
    public void welcomeSkipLeadsToLoginWhichSavesTheUserAndOpensMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Skip finishes the welcome screen and starts LoginActivity, which Screens.next then
        // builds from that intent.
        welcome.findViewById(R.id.tv_skip).performClick();
        assertTrue(welcome.isFinishing());
        LoginActivity login = Screens.next(welcome, LoginActivity.class);
        login.binding.etEmail.setText("demo@example.com");
        login.binding.etPassword.setText("secret123");
        login.binding.primaryButton.performClick();
        Screens.started(login, MainActivity.class);
        assertTrue(login.isFinishing());
        // The saved user is JSON that holds a sessionId key.
        assertTrue(Screens.savedUser().contains("\"sessionId\""));
    }

    @Test
    public void loginRefusesAnEmptyFieldAndShowsTheServersErrorForAWrongPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etEmail.setText("demo@example.com");
        login.binding.primaryButton.performClick();
        // Only the email is filled in, so the password field carries the require error.
        assertEquals(login.getString(R.string.require), login.binding.etPassword.getError());

        login.binding.etPassword.setText("wrong-password");
        login.binding.primaryButton.performClick();
        assertEquals("Incorrect email or password.", Screens.alertMessage());
        // getNextStartedActivity returns null when nothing was started, so no screen opened after
        // the refusal.
        assertNull(shadowOf(login).getNextStartedActivity());
        // savedUser falls back to the empty string, which shows nothing was written for the failed
        // login.
        assertEquals("", Screens.savedUser());
    }
}
