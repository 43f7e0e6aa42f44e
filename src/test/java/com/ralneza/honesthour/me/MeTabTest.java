/*
 * Opens the main screen on the me tab with a logged-in user and checks the name shown and where
 * each menu row leads. Rows 0 to 6 are clicked in order and each started activity is compared
 * against a list; the last three share one web-view screen and differ only by a static page type.
 * A separate test checks the FAQ screen's back button. The logout test seeds a Google sign-in and
 * the unseen-notification preferences, then confirms logout through row 7's dialog. It checks that
 * the user, both notification keys and the Google account are cleared, that login starts, and that
 * the launcher then routes to the welcome flow.
 */
package com.ralneza.honesthour.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.activities.ChangeLanguageActivity;
import com.ralneza.honesthour.activities.ChangePasswordActivity;
import com.ralneza.honesthour.activities.ChooseLanguageActivity;
import com.ralneza.honesthour.activities.CommonWebViewActivity;
import com.ralneza.honesthour.activities.ContactUsActivity;
import com.ralneza.honesthour.activities.EditProfileActivity;
import com.ralneza.honesthour.activities.FAQActivity;
import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.activities.WelcomeActivity;
import com.ralneza.honesthour.fragments.MeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.dialogs.ConfirmationDialog;

/** The me tab: the user's name, the menu rows and logout. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        // Every test here needs a signed-in user, and the name asserted below comes from this
        // account.
        TestServer.logIn(server, "me@example.com");
    }

    @Test
    public void showsTheUserAndEachRowOpensItsScreen() {
        MainActivity main = MeTab.open().get();
        MeFragment me = MeTab.fragment(main);
        assertEquals("Test User", ((TextView) me.binding.tvName).getText().toString());

        // Each index matches a row position in the me list: edit profile, change password,
        // language, contact us, then three web pages.
        Class<?>[] screens = {EditProfileActivity.class, ChangePasswordActivity.class, ChangeLanguageActivity.class,
                ContactUsActivity.class, CommonWebViewActivity.class, CommonWebViewActivity.class, CommonWebViewActivity.class};
        for (int row = 0; row < screens.length; row++) {
            TestServer.row((RecyclerView) me.binding.rvMe, row).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[row].getName(), started.getComponent().getClassName());
            // The value checked is row + 1, so row 4 expects pageType 5, row 5 expects 6 and row 6
            // expects 7.
            if (row >= 4) {
                // FAQ, privacy policy and terms: the page goes through the static pageType
                assertEquals(row + 1, CommonWebViewActivity.pageType);
            }
        }
    }

    @Test
    public void faqScreenGoesBack() {
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        faq.findViewById(R.id.ivBack).performClick();
        assertTrue(faq.isFinishing());
    }

    @Test
    public void logoutClearsTheUserSignsOutOfGoogleAndOpensLogin() {
        Context context = ApplicationProvider.getApplicationContext();
        // Saves a Google account through the sign-in library's storage so that GoogleSignIn
        // reports a signed-in account, which lets the test see logout remove it.
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(
                GoogleSignInAccount.fromAccount(new Account("me@example.com", "com.google")), GoogleSignInOptions.DEFAULT_SIGN_IN);
        SharedPreferences prefs = context.getSharedPreferences("honest_hour", Context.MODE_PRIVATE);
        // commit writes synchronously, so both values are in place before the main screen starts.
        prefs.edit().putString("honest_hour_noti_list", "[{\"notificationId\":1}]").putBoolean("honest_hour_noti", true).commit();
        assertNotNull(GoogleSignIn.getLastSignedInAccount(context));

        ActivityController<MainActivity> controller = MeTab.open();
        MeFragment me = MeTab.fragment(controller.get());
        // Row 7 is logout; it opens a confirmation dialog instead of logging out directly.
        TestServer.row((RecyclerView) me.binding.rvMe, 7).performClick();
        // The dialog is added by a fragment transaction, so the looper must run before the dialog
        // can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmationDialog confirm = (ConfirmationDialog) me.getParentFragmentManager().findFragmentByTag("logout");
        confirm.binding.btnOk.performClick();
        // Runs the work the OK click posted, including the Google sign-out checked below.
        shadowOf(Looper.getMainLooper()).idle();

        // The user is kept as the text "null" instead of being removed, unlike the two
        // notification keys.
        assertEquals("null", prefs.getString("honest_hour_user", ""));
        assertFalse(prefs.contains("honest_hour_noti_list"));
        assertFalse(prefs.contains("honest_hour_noti"));
        assertNull(GoogleSignIn.getLastSignedInAccount(context));
        assertEquals(LoginActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());

        // The launcher now shows the welcome flow
        ChooseLanguageActivity launcher = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
