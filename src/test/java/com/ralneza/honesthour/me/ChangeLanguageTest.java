/*
 * Checks under Robolectric that changing the language from the me tab marks the current language,
 * stores the chosen one, and restarts the app through the launcher with the task cleared.
 * openLanguages taps the me-tab row for languages and builds the language screen from the intent
 * that tap starts. saveAndRestart saves, checks the stored code, the restart intent and that the
 * screen is finishing, then follows the launcher to a new main screen and returns its first me-tab
 * title. The test switches to my and then back to en, comparing that title each time.
 * ApiClient.currentLanguage is static, so it is set to en before and after each test.
 */
package com.ralneza.honesthour.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.activities.ChangeLanguageActivity;
import com.ralneza.honesthour.activities.ChooseLanguageActivity;
import com.ralneza.honesthour.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.ApiClient;

/** Change language: the current one is marked; saving another restarts the app in it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        TestServer.logIn(server, "lang@example.com");
        ApiClient.currentLanguage = "en";
    }

    @After
    public void tearDown() {
        ApiClient.currentLanguage = "en";
    }

    @Test
    public void savingALanguageRestartsTheAppInIt() {
        MainActivity main = MeTab.open().get();
        RecyclerView list = openLanguages(main);
        // With en current, row 0 is checked and row 1 is not. Tapping row 1 leads to the code my
        // being saved, and tapping row 0 leads to en.
        assertTrue(((RadioButton) TestServer.row(list, 0).findViewById(R.id.rb_name)).isChecked());
        assertFalse(((RadioButton) TestServer.row(list, 1).findViewById(R.id.rb_name)).isChecked());
        // Tapping the row's layout checks its radio button, before anything is saved.
        TestServer.row(list, 1).findViewById(R.id.layLanguage).performClick();
        assertTrue(((RadioButton) TestServer.row(list, 1).findViewById(R.id.rb_name)).isChecked());
        // The restarted app's first me-tab title is compared with its text in my.
        assertEquals("ပရိုဖိုင် ပြင်ဆင်ရန်", saveAndRestart(list, "my"));

        // And back to English: the screens read in English again
        MainActivity inMyanmar = MeTab.open().get();
        // The list is reopened from the main screen restarted in my, so the current mark now comes
        // from the stored my.
        list = openLanguages(inMyanmar);
        TestServer.row(list, 0).findViewById(R.id.layLanguage).performClick();
        assertEquals("Edit profile", saveAndRestart(list, "en"));
    }

    /** Opens change language from the me tab and returns its list. */
    private static RecyclerView openLanguages(MainActivity main) {
        // Row 2 of the me list opens the language screen.
        TestServer.row((RecyclerView) MeTab.fragment(main).binding.rvMe, 2).performClick();
        ChangeLanguageActivity activity = Robolectric.buildActivity(ChangeLanguageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        return activity.findViewById(R.id.rv_language);
    }

    /** Saves, checks the restart, and returns the first me-tab row's title of the restarted app. */
    private static String saveAndRestart(RecyclerView list, String language) {
        // The list's context is the language activity itself, so callers only need to pass the
        // list.
        ChangeLanguageActivity activity = (ChangeLanguageActivity) list.getContext();
        activity.findViewById(R.id.btn_save).performClick();
        // The chosen code is stored under language_key in the honest_hour_lang preferences.
        assertEquals(language, activity.getSharedPreferences("honest_hour_lang", Context.MODE_PRIVATE).getString("language_key", null));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseLanguageActivity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK removes the old screens, so none of them stay in the previous
        // language.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());

        // The launcher goes on to the main screen, whose me tab now reads in the new language
        ChooseLanguageActivity launcher = Robolectric.buildActivity(ChooseLanguageActivity.class, restart).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MeTab.open builds a new main screen, which reads the newly stored language.
        MainActivity restarted = MeTab.open().get();
        TextView firstRow = TestServer.row((RecyclerView) MeTab.fragment(restarted).binding.rvMe, 0).findViewById(R.id.tvTitle);
        return firstRow.getText().toString();
    }
}
