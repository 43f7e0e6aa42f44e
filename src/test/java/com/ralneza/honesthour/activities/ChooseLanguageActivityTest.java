/*
 * Checks how the language chooser routes a start. With no language saved, it shows its buttons,
 * stores the chosen code in the honest_hour_lang preferences, finishes and opens welcome. With a
 * language already saved, it skips the buttons and goes to the main screen when a user is stored,
 * or to welcome when the stored user is the JSON string null. Each test writes the preferences
 * before building the activity, because the route is decided during setup.
 */
package com.ralneza.honesthour.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralneza.honesthour.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageActivityTest {
    /**
     * The application context reaches the same preference files the activity reads, so writes made
     * here decide its route.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    private String savedLanguage() {
        // Returns null when no language has been stored yet.
        return context.getSharedPreferences("honest_hour_lang", Context.MODE_PRIVATE).getString("language_key", null);
    }

    /**
     * Builds a fresh chooser, clicks one button and returns the short class name of the screen it
     * starts. It also checks that the chooser finishes, so it does not stay behind the next
     * screen.
     */
    private String choose(int buttonId) {
        ChooseLanguageActivity activity = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        activity.findViewById(buttonId).performClick();
        assertTrue(activity.isFinishing());
        // The short class name is relative to the app package, which is why the expected values
        // start with ".activities.".
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void choosingEnglishOrMyanmarSavesItAndShowsWelcome() {
        // The two arrays run in parallel: the button at index i must store languages[i], so index
        // 0 is english and en.
        int[] buttons = {R.id.btn_english, R.id.btn_myanmar};
        String[] languages = {"en", "my"};
        for (int i = 0; i < buttons.length; i++) {
            // As on a first start: no language saved yet
            context.getSharedPreferences("honest_hour_lang", Context.MODE_PRIVATE).edit().clear().commit();
            assertEquals(".activities.WelcomeActivity", choose(buttons[i]));
            assertEquals(languages[i], savedLanguage());
        }
    }

    @Test
    public void savedLanguageAndUserSkipTheChoice() {
        context.getSharedPreferences("honest_hour_lang", Context.MODE_PRIVATE).edit().putString("language_key", "en").commit();
        // A stored user object counts as logged in, which together with a saved language sends the
        // chooser straight to the main screen.
        context.getSharedPreferences("honest_hour", Context.MODE_PRIVATE).edit().putString("honest_hour_user", "{\"customerId\":1}").commit();
        ChooseLanguageActivity activity = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        // The missing english button shows the chooser's layout was never set.
        assertNull(activity.findViewById(R.id.btn_english));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(".activities.MainActivity", next.getComponent().getShortClassName());
    }

    @Test
    public void savedLanguageAfterLogoutGoesToWelcome() {
        context.getSharedPreferences("honest_hour_lang", Context.MODE_PRIVATE).edit().putString("language_key", "my").commit();
        // The stored user is the string "null" rather than a missing key, and with it the chooser
        // routes to welcome.
        context.getSharedPreferences("honest_hour", Context.MODE_PRIVATE).edit().putString("honest_hour_user", "null").commit();
        ChooseLanguageActivity activity = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        assertEquals(".activities.WelcomeActivity", Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
    }
}
