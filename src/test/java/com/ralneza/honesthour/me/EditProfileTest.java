/*
 * Follows a user from the me tab into the edit-profile screen and changes the name, phone, gender,
 * city, education, birth date and photo. It saves, then reads the profile back from the server
 * through the app's own API client to check every stored value. It then switches to a country with
 * no cities, saves again, and resumes the main screen to see the new name on the me tab. The main
 * activity stays paused while the edit screen runs. A second test deletes the account from the
 * same screen and checks that the user is cleared and the login screen opens.
 */
package com.ralneza.honesthour.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralneza.honesthour.Camera;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.accounts.Screens;
import com.ralneza.honesthour.activities.EditProfileActivity;
import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.models.ProfileVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import api.ApiClient;
import app.dialogs.DeleteAccountDialog;
import app.dialogs.UpdateProfileDialog;

/** Edit profile from the me tab: load, change every field, save, and the me tab shows the new name. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        TestServer.logIn(server, "edit@example.com");
    }

    /**
     * Runs all work posted to the main looper, such as spinner selection callbacks and fragment
     * transactions, before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editAndSaveTheProfile() throws Exception {
        ActivityController<MainActivity> main = MeTab.open();
        // Row 0 of the me list is the edit-profile entry. Its intent is captured rather than
        // started, and it is replayed below.
        TestServer.row((RecyclerView) MeTab.fragment(main.get()).binding.rvMe, 0).performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        // Pausing here matches leaving the main screen, so the resume at the end lets the me tab
        // show the updated profile.
        main.pause();
        // Built from the captured intent, so the edit screen receives whatever extras the me tab
        // put on it.
        EditProfileActivity a = Robolectric.buildActivity(EditProfileActivity.class, open).setup().get();
        // profile-info, then preload; the first country (408) loads its cities
        TestServer.await(() -> a.cityAdapter != null && !a.loadingDialog.isShowing());
        assertEquals("Test User", a.binding.firstInput.getText().toString());
        assertEquals("edit@example.com", a.binding.tvEmail.getText().toString());

        // An empty required field is refused before anything is sent
        a.binding.firstInput.setText("");
        a.binding.primaryButton.performClick();
        assertEquals(a.getString(R.string.require), a.binding.firstInput.getError().toString());
        assertFalse(a.loadingDialog.isShowing());

        a.binding.firstInput.setText("Aung Aung");
        a.binding.secondInput.setText("+95 9123456");
        a.binding.spnGender.setSelection(1);
        a.binding.spnCity.setSelection(1);
        a.binding.spnEducation.setSelection(2);
        // Idling lets the spinner listeners run before the date and photo steps.
        idle();

        // The date is typed as month/day/year through the helper and shown as day/month/year, so
        // 1/15/1990 becomes 15/01/1990.
        Screens.typeDate(a, a.binding.tvBirthDate, "1/15/1990");
        assertEquals("15/01/1990", a.binding.tvBirthDate.getText().toString());

        a.binding.secondIcon.performClick();
        Camera.pickFromGallery(a);
        // a.photo holds the chosen picture; a non-empty value means the save will include it.
        assertFalse(a.photo.isEmpty());

        a.binding.primaryButton.performClick();
        TestServer.await(() -> a.getSupportFragmentManager().findFragmentByTag("update_profile") != null);
        idle();
        UpdateProfileDialog done = (UpdateProfileDialog) a.getSupportFragmentManager().findFragmentByTag("update_profile");
        assertEquals("Your profile has been updated.", ((TextView) done.binding.lblTitle).getText().toString());
        // Reads the saved profile straight from the server with a blocking call, independent of
        // what the screen shows.
        ProfileVO saved = ApiClient.getService().getProfilePreload().execute().body().getData();
        assertEquals("Aung Aung", saved.getName());
        assertEquals("+95 9123456", saved.getPhoneNo());
        assertEquals("15/01/1990", saved.getDateOfBirth());
        // The stored values differ from the spinner positions: gender position 1 is stored as 2,
        // education position 2 as 3, and city position 1 as region 2.
        assertEquals(Integer.valueOf(2), saved.getGender());
        assertEquals(Integer.valueOf(3), saved.getEducation());
        // The country spinner was left on its first entry, which is stored as 408.
        assertEquals(Integer.valueOf(408), saved.getCountryId());
        assertEquals(Integer.valueOf(2), saved.getRegionId());
        assertTrue(saved.getProfilePhoto().contains("profile-"));

        // Thailand has no cities: the city chosen before is not asked for
        done.dismiss();
        // Position 1 of the country spinner is the country stored as 764, as checked after this
        // save.
        a.binding.spnCountry.setSelection(1);
        idle();
        a.binding.primaryButton.performClick();
        TestServer.await(() -> a.getSupportFragmentManager().findFragmentByTag("update_profile") != null);
        assertEquals(Integer.valueOf(764), ApiClient.getService().getProfilePreload().execute().body().getData().getCountryId());

        main.resume();
        // The name on the me tab reflects the saved profile once the main screen resumes.
        assertEquals("Aung Aung", ((TextView) MeTab.fragment(main.get()).binding.tvName).getText().toString());
    }

    @Test
    public void deletingTheAccountSignsOut() {
        // Started without an intent, unlike the first test, so it does not depend on the me tab.
        EditProfileActivity a = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        a.binding.secondaryButton.performClick();
        idle();
        ((DeleteAccountDialog) a.getSupportFragmentManager().findFragmentByTag("logout")).binding.btnDelete.performClick();
        // Deleting stores the user as the text "null" rather than removing the key, so the default
        // "" would not match.
        assertEquals("null", a.getSharedPreferences("honest_hour", Context.MODE_PRIVATE).getString("honest_hour_user", ""));
        // The signed-out user is sent to login, and the edit screen finishes.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
