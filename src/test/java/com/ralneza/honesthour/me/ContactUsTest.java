/*
 * Checks the contact-us screen, which is built from the channels the test server returns. Once the
 * list loads it has seven rows, and clicking each row starts an intent whose action, data and
 * target package are compared against a table. The telegram row is clicked once before its app is
 * installed, to see that it only shows a toast. The telegram and viber packages are then installed
 * through Robolectric's package manager shadow, so their rows start intents aimed at those apps.
 * The back button finishes the activity.
 */
package com.ralneza.honesthour.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.activities.ContactUsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Contact us: the channels from customer/contact-us, each opening its app. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        TestServer.logIn(server, "contact@example.com");
    }

    /**
     * Registers the package with the shadow package manager, so code that looks the app up finds
     * it installed.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void eachChannelOpensItsApp() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_contact_us);
        // The rows come from a request, so the count is read only after the adapter has items.
        TestServer.await(() -> list.getAdapter().getItemCount() > 0);
        // The "location" entry is not a row; it is the map target of the address row.
        assertEquals(7, list.getAdapter().getItemCount());

        TestServer.row(list, 2).performClick();
        // With telegram not yet installed, no activity starts; only the toast appears.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("You can contact with telegram channel.", ShadowToast.getTextOfLatestToast());
        install("org.telegram.messenger");
        install("com.viber.voip");

        // Each entry holds the action, the data string and the package the intent targets, with
        // null when none is set. In the viber row the plus sign of the phone number is
        // percent-encoded as %2B.
        String[][] expected = {
                {Intent.ACTION_DIAL, "tel:+959770001234", null},
                {Intent.ACTION_CHOOSER, "mailto:help@example.com", null},
                {Intent.ACTION_VIEW, "https://t.me/care_support", "org.telegram.messenger"},
                {Intent.ACTION_VIEW, "tel:%2B959770001234", "com.viber.voip"},
                {Intent.ACTION_VIEW, "http://api.whatsapp.com/send?phone=959770001234", null},
                {Intent.ACTION_VIEW, "https://www.example.com", null},
                {Intent.ACTION_VIEW, "http://maps.google.com/maps?q=loc:16.8,96.15", "com.google.android.apps.maps"}};
        for (int row = 0; row < expected.length; row++) {
            TestServer.row(list, row).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(expected[row][0], started.getAction());
            // Row 1 is the email row and is started as a chooser, so its mailto data sits on the
            // wrapped intent in EXTRA_INTENT and not on the chooser itself.
            Intent target = row == 1 ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
            assertEquals(expected[row][1], target.getDataString());
            assertEquals(expected[row][2], started.getPackage());
        }

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
