/*
 * Drives sign-up against the stub server: the full path from language choice through the welcome
 * pages, sign-up and user information to MainActivity; the form's checks in order; the terms and
 * privacy pages; and sign-up through the Google sign-in result, repeated after a logout.
 * Screens.next and Screens.started consume each started intent, so every step waits for and checks
 * the next screen the previous one opened.
 */
package com.ralneza.honesthour.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.ralneza.honesthour.Camera;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.activities.ChooseLanguageActivity;
import com.ralneza.honesthour.activities.CommonWebViewActivity;
import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.activities.SignUpActivity;
import com.ralneza.honesthour.activities.UserInformationActivity;
import com.ralneza.honesthour.activities.WelcomeActivity;
import com.ralneza.honesthour.models.ProfileVO;
import com.ralneza.honesthour.models.UserVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import api.ApiClient;
import core.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends ServerTest {
    /** Fills the sign-up form's name, email and password. */
    private static SignUpActivity filledSignUp(SignUpActivity signUp, String email) {
        signUp.binding.etName.setText("Nay Chi");
        signUp.binding.etEmail.setText(email);
        signUp.binding.etPassword.setText("secret12");
        // Returns the same activity, so a freshly built screen can be filled and used in one
        // expression.
        return signUp;
    }

    @Test
    public void newUserGoesFromTheLauncherThroughSignUpAndUserInformationToMain() throws Exception {
        ChooseLanguageActivity choose = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        choose.findViewById(R.id.btn_english).performClick();
        WelcomeActivity welcome = Screens.next(choose, WelcomeActivity.class);
        welcome.findViewById(R.id.btn_next).performClick();
        welcome.findViewById(R.id.btn_next).performClick();
        // Two Next taps reach the last welcome page, where Next is hidden and sign-up is the way
        // on.
        assertEquals(View.GONE, welcome.findViewById(R.id.btn_next).getVisibility());
        welcome.findViewById(R.id.btn_sign_up).performClick();
        SignUpActivity signUp = filledSignUp(Screens.next(welcome, SignUpActivity.class), "naychi@example.com");
        signUp.binding.cbPolicy.setChecked(true);
        signUp.binding.cbTerms.setChecked(true);
        signUp.binding.btnSignUp.performClick();

        UserInformationActivity info = Screens.next(signUp, UserInformationActivity.class);
        // The account is saved locally as soon as sign-up succeeds, before user information is
        // filled in.
        assertTrue(Screens.savedUser().contains("naychi@example.com"));
        // The city list comes from the server, so the spinner is set only once its adapter exists.
        TestServer.await(() -> info.cityAdapter != null);
        info.binding.spnCity.setSelection(1);
        info.binding.ivProfile.performClick();
        // Tapping the photo opens the image chooser, and Camera.pickFromGallery answers it with a
        // small PNG.
        Camera.pickFromGallery(info);
        info.binding.etName.setText("Nay Chi");
        info.binding.etPhone.setText("09123456789");
        info.binding.btnSave.performClick();
        Screens.started(info, MainActivity.class);

        // Reads the profile back from the server with a synchronous call. The saved phone, the ids
        // the assertions expect and an uploaded photo name are thus checked where they were
        // stored.
        ProfileVO profile = ApiClient.getService().getProfilePreload().execute().body().getData();
        assertEquals("09123456789", profile.getPhoneNo());
        assertEquals(Integer.valueOf(408), profile.getCountryId());
        assertEquals(Integer.valueOf(2), profile.getRegionId());
        assertTrue(profile.getProfilePhoto().contains("profile-"));
    }

    @Test
    public void signUpNeedsEveryFieldAndBothBoxesAndShowsTheServersError() {
        SignUpActivity signUp = filledSignUp(Robolectric.buildActivity(SignUpActivity.class).setup().get(), "demo@example.com");
        signUp.binding.etName.setText("");
        signUp.binding.btnSignUp.performClick();
        assertEquals(signUp.getString(R.string.require), signUp.binding.etName.getError());

        signUp.binding.etName.setText("Demo");
        signUp.binding.btnSignUp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dialog fragments commit on a later pass of the main looper, hence the idle before each
        // lookup. An unchecked policy box opens the policy dialog first.
        assertNotNull(signUp.getSupportFragmentManager().findFragmentByTag("policy"));
        signUp.binding.cbPolicy.setChecked(true);
        signUp.binding.btnSignUp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the policy accepted, the unchecked terms box opens the terms dialog next.
        assertNotNull(signUp.getSupportFragmentManager().findFragmentByTag("term"));

        signUp.binding.cbTerms.setChecked(true);
        signUp.binding.btnSignUp.performClick();
        // With both boxes checked, the request is sent, and the server refuses an email that
        // already has an account.
        assertEquals("An account with this email already exists.", Screens.alertMessage());
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPages() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.binding.tvTerms.performClick();
        CommonWebViewActivity terms = Screens.next(signUp, CommonWebViewActivity.class);
        WebView webView = terms.getBinding().webView;
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("pages/terms"));
        // Robolectric's WebView loads nothing, so completion is reported to the page's chrome
        // client by hand. At 100 the progress bar is hidden.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, terms.getBinding().progressBar.getVisibility());
        terms.getBinding().ivBack.performClick();
        assertTrue(terms.isFinishing());

        signUp.binding.tvPolicy.performClick();
        CommonWebViewActivity privacy = Screens.next(signUp, CommonWebViewActivity.class);
        assertTrue(shadowOf(privacy.getBinding().webView).getLastLoadedUrl().endsWith("pages/privacy"));
    }

    @Test
    public void googleSignUpRegistersTheAccountAndSignsItInAgainAfterLogout() throws Exception {
        googleSignUp(Robolectric.buildActivity(SignUpActivity.class).setup().get());
        UserVO first = AppUtils.getUser();
        assertEquals("mya@example.com", first.getEmail());

        // Logging out saves the user as "null" and opens the login screen, whose sign-up link leads to the Google button.
        AppUtils.getPreferences().edit().putString("honest_hour_user", "null").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.thirdButton.performClick();
        googleSignUp(Screens.next(login, SignUpActivity.class));
        // The second sign-up with the same Google account gets back the same customer but a new
        // session.
        assertEquals(first.getCustomerId(), AppUtils.getUser().getCustomerId());
        assertNotEquals(first.getSessionId(), AppUtils.getUser().getSessionId());
    }

    /** Signs up with the Google account the sign-in service returns, through to the next screen. */
    private static void googleSignUp(SignUpActivity signUp) throws Exception {
        signUp.binding.btnGoogle.performClick();
        ShadowActivity.IntentForResult request = shadowOf(signUp).getNextStartedActivityForResult();
        // The sign-in screen is started for a result under the activity's own requestCode.
        assertEquals(signUp.requestCode, request.requestCode);
        // The same start is also on the plain started list. Taking it off keeps Screens.started
        // below from meeting the sign-in screen instead of UserInformationActivity.
        assertTrue(shadowOf(signUp).getNextStartedActivity().getComponent().getClassName().endsWith("SignInHubActivity"));

        // The sign-in service's part: its result carries the signed-in account.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-42\",\"email\":\"mya@example.com\",\"displayName\":\"Mya\","
                + "\"expirationTime\":\"0\",\"obfuscatedIdentifier\":\"g-42\",\"grantedScopes\":[]}");
        // Delivers the account with RESULT_OK under the googleSignInAccount extra, to the request
        // just captured.
        shadowOf(signUp).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        // The signed-in account leads straight to UserInformationActivity, as for a form sign-up.
        Screens.started(signUp, UserInformationActivity.class);
    }
}
