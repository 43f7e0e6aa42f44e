/*
 * Drives the change-password screen against the test server after a user logs in, filling the
 * three fields through one helper and then pressing the button. The first test walks through the
 * local checks that stop before any request: an empty current password, then a confirmation that
 * does not match. It then submits a current password the server rejects, whose message appears in
 * an alert, and finally the accepted one, which closes the screen. The second test checks that
 * each eye icon switches its own field between masked and plain text.
 */
package com.ralneza.honesthour.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.accounts.Screens;
import com.ralneza.honesthour.activities.ChangePasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.ActivityChangePasswordBinding;

/** Change password: the server's answer, the local checks and the three eye toggles. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest extends ServerTest {
    private ChangePasswordActivity activity;
    private ActivityChangePasswordBinding form;

    @Before
    public void setUp() throws Exception {
        // The login must come first so that the activity built next has a signed-in user whose
        // password can change.
        TestServer.logIn(server, "pw@example.com");
        activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        form = activity.binding;
    }

    /**
     * All three fields are set before every click, so each call replaces whatever the previous
     * submit left in them.
     */
    private void submit(String current, String fresh, String confirm) {
        form.etCurrentPassword.setText(current);
        form.etNewPassword.setText(fresh);
        form.etConfirmPassword.setText(confirm);
        form.button.performClick();
    }

    @Test
    public void wrongOldPasswordShowsTheServersErrorAndTheRightOneSaves() {
        submit("", "newpass1", "newpass1");
        assertEquals(activity.getString(R.string.require), form.etCurrentPassword.getError().toString());
        submit("secret123", "newpass1", "newpass2");
        assertEquals(activity.getString(R.string.password_must_be_same), form.etConfirmPassword.getError().toString());
        // Neither local error opened the loading dialog, which shows that no request was sent.
        assertFalse(activity.loadingDialog.isShowing());

        submit("wrong-one", "newpass1", "newpass1");
        // Waits until some dialog other than the loading one is the latest, which means the
        // server's error alert has taken its place.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != activity.loadingDialog);
        assertEquals("Your current password is incorrect.", Screens.alertMessage());
        // Dismissed so that the dialogs of the next submit are not mistaken for this alert.
        ShadowDialog.getLatestDialog().dismiss();

        // This is the same current password that passed the local checks above; the server accepts
        // it and the activity finishes.
        submit("secret123", "newpass1", "newpass1");
        TestServer.await(activity::isFinishing);
    }

    @Test
    public void eyeIconsShowAndHideEachField() {
        // The icons are not in field order: thirdIcon belongs to the current password, fourthIcon
        // to the new one and secondIcon to the confirmation, and the two arrays pair them by
        // index.
        ImageView[] eyes = {(ImageView) form.thirdIcon, (ImageView) form.fourthIcon, (ImageView) form.secondIcon};
        EditText[] fields = {form.etCurrentPassword, form.etNewPassword, form.etConfirmPassword};
        for (int i = 0; i < eyes.length; i++) {
            assertTrue(fields[i].getTransformationMethod() instanceof PasswordTransformationMethod);
            eyes[i].performClick();
            // A null transformation method means the text is shown as typed.
            assertNull(fields[i].getTransformationMethod());
            eyes[i].performClick();
            assertTrue(fields[i].getTransformationMethod() instanceof PasswordTransformationMethod);
        }
    }
}
