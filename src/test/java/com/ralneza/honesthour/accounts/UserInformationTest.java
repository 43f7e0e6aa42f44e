/*
 * Drives the user information screen in Robolectric against the test server, one step after
 * another, because each step starts from the screen state the previous one left. First a save with
 * an empty name is refused on the screen. Next the date picker fills a birth date that the
 * server's age rule then rejects with an alert. Last, a city and country, an older typed birth
 * date and a camera photo are filled in, and the save opens the main screen. Server answers are
 * waited for with TestServer.await rather than assumed.
 */
package com.ralneza.honesthour.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.ralneza.honesthour.Camera;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.activities.UserInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Date;

import app.dialogs.ChooseImageDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInformationTest extends ServerTest {
    @Test
    public void saveNeedsTheNameAndTheBirthDateFromThePickerMeetsTheServersAgeRule() {
        // Logging in first gives the screen a user whose profile save the server can accept or
        // reject.
        TestServer.logIn(server, "young@example.com");
        UserInformationActivity info = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
        // The city adapter is filled from a server answer, so the test waits for it before
        // touching the form.
        TestServer.await(() -> info.cityAdapter != null);

        // The name is still empty here, so the save is refused on the screen and the name field
        // carries the required error.
        info.binding.btnSave.performClick();
        assertEquals(info.getString(R.string.require), info.binding.etName.getError());

        info.binding.lyDate.performClick();
        // Idling the main looper runs the picker's fragment transaction, so findFragmentByTag can
        // find it.
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked")
        MaterialDatePicker<Long> picker = (MaterialDatePicker<Long>) info.getSupportFragmentManager().findFragmentByTag("Date Picker");
        // Confirming without choosing a day keeps the picker's initial selection, so the shown
        // birth date must equal that selection formatted with the screen's own dateFormat.
        picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        // The picker opens one day past the latest birth date the server allows.
        assertEquals(info.dateFormat.format(new Date(picker.getSelection())), info.binding.tvBirthDate.getText().toString());

        info.binding.etName.setText("Young");
        info.binding.etPhone.setText("09123456789");
        info.binding.btnSave.performClick();
        // The rejection comes back as an alert and no next activity is started.
        assertTrue(Screens.alertMessage().startsWith("You must be at least"));
        assertNull(shadowOf(info).getNextStartedActivity());

        // A city of Myanmar, then Thailand, which has no cities: the save goes through
        TestServer.await(() -> info.binding.spnCity.getAdapter() != null);
        info.binding.spnCity.setSelection(1);
        info.binding.spnCountry.setSelection(1);
        // Typing a date replaces the picker's too-recent birth date with one old enough for the
        // server.
        Screens.typeDate(info, info.binding.lyDate, "1/15/1990");
        // A profile photo from the camera
        info.binding.ivProfile.performClick();
        // The looper must run before the choose_image dialog can be looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((ChooseImageDialog) info.getSupportFragmentManager().findFragmentByTag("choose_image")).binding.tvCamera.performClick();
        Camera.takePhoto(info);
        // A non-empty photo shows the camera result reached the screen before the save.
        assertFalse(info.photo.isEmpty());
        info.binding.btnSave.performClick();
        Screens.started(info, MainActivity.class);
    }
}
