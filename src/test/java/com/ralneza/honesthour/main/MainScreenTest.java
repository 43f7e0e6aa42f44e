/*
 * Covers the main screen under Robolectric against the test server. Each test starts as a user
 * would, from the launcher activity, and builds MainActivity from the intent the launcher starts.
 * The launch, list and tapRow helpers wrap that start, idle pending work before a RecyclerView is
 * read, and click a row or a view inside it; launch and list are package-visible so other tests
 * can reuse them. The tests cover the home tab's content and mood, taps on specialties and
 * bookings, the services tab's specialty filter, tab switching and late answers, an expired
 * session, the minimum app version, and push notifications. tearDown resets the static specialty
 * id and selected tab, which these tests change and which the next MainActivity would otherwise
 * pick up.
 */
package com.ralneza.honesthour.main;

import static com.ralneza.honesthour.appointments.Bookings.awaitTab;
import static com.ralneza.honesthour.appointments.Bookings.idle;
import static com.ralneza.honesthour.appointments.Bookings.tab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.activities.AppointmentDetailActivity;
import com.ralneza.honesthour.activities.ChooseLanguageActivity;
import com.ralneza.honesthour.activities.DoctorProfileActivity;
import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.activities.NotificationListActivity;
import com.ralneza.honesthour.appointments.Bookings;
import com.ralneza.honesthour.fragments.HomeFragment;
import com.ralneza.honesthour.fragments.OurServicesFragment;
import com.ralneza.honesthour.network.requests.EmptyRequest;
import com.ralneza.honesthour.network.responses.HomeResponse;
import com.ralneza.honesthour.network.responses.OurServicesSpecialtyResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import api.ApiClient;
import app.dialogs.FeedbackRatingDialog;
import app.dialogs.VersionUpdateDialog;
import core.AppUtils;

/** The main screen (home and services tabs, bottom navigation, session errors), opened from the launcher by a logged-in user, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ServerTest {
    /**
     * The application context is used to read package info and the shared preferences the screens
     * write to.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        TestServer.logIn(server, "home@example.com");
    }

    @After
    public void tearDown() {
        // Tapping a specialty stores its id in this static field. Putting back -1 keeps a later
        // test from opening the services tab on that specialty.
        ApiClient.selectedSpecialtyId = -1;
        MainActivity.selectedTab = 0;
    }

    /** The launcher, then the main screen it starts, with the first tab's answer in. */
    static MainActivity launch() {
        // The launcher is built first so that MainActivity gets exactly the intent the launcher
        // starts.
        ChooseLanguageActivity launcher = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // awaitTab waits for the current tab's first answer, so callers can check loaded content
        // straight away.
        awaitTab(activity);
        return activity;
    }

    static RecyclerView list(View parent, int id) {
        // idle runs first so that pending work has landed before the list is read.
        idle();
        return parent.findViewById(id);
    }

    /**
     * Taps the row at position, or the view with id childId inside that row when childId is not 0,
     * then idles so the click's effects are in place.
     */
    static void tapRow(RecyclerView list, int position, int childId) {
        // The row has to be laid out: findViewHolderForAdapterPosition returns null for a position
        // that is not, and the next line would then throw.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    @Test
    public void homeShowsTheUsersDayWithoutBookingsOrMood() {
        // One stored notification entry, even an empty object, is expected to make the badge show.
        AppUtils.getPreferences().edit().putString("honest_hour_noti_list", "[{}]").commit();
        MainActivity activity = launch();

        assertEquals("Test User", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        assertTrue(activity.findViewById(R.id.iv_badge).isShown());
        assertTrue(activity.findViewById(R.id.view_pager).isShown());
        assertEquals(3, ((android.view.ViewGroup) activity.findViewById(R.id.slider_dots)).getChildCount());
        // The home specialty list holds the four specialties from the server's seed data.
        assertEquals(4, list(activity.getWindow().getDecorView(), R.id.rv_job).getAdapter().getItemCount());
        assertEquals("It's okay not to be okay. Asking for help is a sign of strength.",
                ((TextView) activity.findViewById(R.id.lbl_note)).getText().toString());
        // no mood yet: the picker; no bookings: no upcoming section
        assertTrue(activity.findViewById(R.id.rv_emotion).isShown());
        assertFalse(activity.findViewById(R.id.cvTodayEmotion).isShown());
        assertFalse(activity.findViewById(R.id.lbl_upcoming).isShown());
        assertFalse(activity.findViewById(R.id.rv_appointment).isShown());
    }

    @Test
    public void pickingTodaysMoodShowsItsCardNowAndOnTheNextVisit() {
        MainActivity activity = launch();
        // Row 0 of the mood picker is the Happy mood, as the toast confirms.
        tapRow(list(activity.getWindow().getDecorView(), R.id.rv_emotion), 0, 0);
        // The mood is saved by a request, so the test waits for its toast before checking which
        // card shows.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Today's mood saved: Happy.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.cvTodayEmotion).isShown());
        assertFalse(activity.findViewById(R.id.rv_emotion).isShown());

        // mood already chosen: home opens on the card
        MainActivity again = launch();
        // A second launch shows the saved mood's card and message instead of the picker.
        assertTrue(again.findViewById(R.id.cvTodayEmotion).isShown());
        assertFalse(again.findViewById(R.id.rv_emotion).isShown());
        assertEquals("Glad you feel good today. Keep it going!", ((TextView) again.findViewById(R.id.tvDesc)).getText().toString());
    }

    @Test
    public void tappingASpecialtyOpensTheServicesTabOnIt() {
        MainActivity activity = launch();
        // Specialty row 1 has id 2. Tapping it stores that id in ApiClient.selectedSpecialtyId and
        // moves to the services tab, which opens on that specialty.
        tapRow(list(activity.getWindow().getDecorView(), R.id.rv_job), 1, 0);

        assertEquals(2, ApiClient.selectedSpecialtyId);
        awaitTab(activity);
        OurServicesFragment services = (OurServicesFragment) tab(activity);
        assertEquals(R.id.navigation_service, activity.binding.bottomNavigation.getSelectedItemId());
        assertEquals(2, (int) services.categoryVO.getSpecialtyId());
        assertEquals("Dr. Nandar Win", services.doctorList.get(0).getName());
        // Specialty 2 lists a single doctor.
        assertEquals(1, list(services.requireView(), R.id.rv_appointment).getAdapter().getItemCount());
    }

    @Test
    public void tappingAnUpcomingBookingOpensIt() throws Exception {
        // An existing booking is what makes the home tab show its upcoming section.
        int bookingId = Bookings.book(1, 101, 1011, 1, "09:00 AM");
        MainActivity activity = launch();
        assertTrue(activity.findViewById(R.id.lbl_upcoming).isShown());

        // The action button inside the row opens the booking, not the row itself.
        tapRow(list(activity.getWindow().getDecorView(), R.id.rv_appointment), 0, R.id.btnAction);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the booking id through its static appointmentId.
        assertEquals(bookingId, AppointmentDetailActivity.appointmentId);
    }

    @Test
    public void aCompletedSessionAsksForItsRating() throws Exception {
        int bookingId = Bookings.book(1, 101, 1011, 1, "09:00 AM");
        // Once the booking is marked completed, the home tab shows the rating dialog, which is
        // found by tag in the tab's child fragment manager.
        server.completeBooking(bookingId);
        MainActivity activity = launch();

        Fragment dialog = tab(activity).getChildFragmentManager().findFragmentByTag("feedback_rating");
        assertTrue(dialog instanceof FeedbackRatingDialog);
        // The dialog receives the booking to rate through the static
        // FeedbackRatingDialog.bookingId.
        assertEquals(bookingId, FeedbackRatingDialog.bookingId);
    }

    @Test
    public void servicesListTheDoctorsOfTheChosenSpecialty() {
        MainActivity activity = launch();
        activity.findViewById(R.id.navigation_service).performClick();
        awaitTab(activity);
        OurServicesFragment services = (OurServicesFragment) tab(activity);
        // The services tab loads the same four specialties, selects the first by default and lists
        // its two doctors.
        assertEquals(4, list(services.requireView(), R.id.rv_job).getAdapter().getItemCount());
        assertTrue(services.specialtyList.get(0).isSelected());
        assertEquals(2, list(services.requireView(), R.id.rv_appointment).getAdapter().getItemCount());

        // Tapping specialty row 2 moves the selection to it and reloads the doctor list for that
        // specialty.
        tapRow(list(services.requireView(), R.id.rv_job), 2, 0);
        awaitTab(activity);
        assertTrue(services.specialtyList.get(2).isSelected());
        assertFalse(services.specialtyList.get(0).isSelected());
        assertEquals(1, services.doctorList.size());

        // A doctor row opens the profile and hands the doctor on through the static
        // DoctorProfileActivity.doctorVO.
        tapRow(list(services.requireView(), R.id.rv_appointment), 0, 0);
        assertEquals(DoctorProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Daw Hnin Wai Phyo", DoctorProfileActivity.doctorVO.getName());
    }

    @Test
    public void noSpecialtiesLeaveBothListsEmptyAndTheServicesTabUsable() throws Exception {
        // the stand-in's seed has specialties; this server gets none
        server.clearSpecialties();

        // With no specialties, the home list and both services lists must bind as empty rather
        // than fail.
        MainActivity activity = launch();
        assertEquals(0, list(activity.getWindow().getDecorView(), R.id.rv_job).getAdapter().getItemCount());
        activity.findViewById(R.id.navigation_service).performClick();
        awaitTab(activity);
        OurServicesFragment services = (OurServicesFragment) tab(activity);
        assertEquals(0, list(services.requireView(), R.id.rv_job).getAdapter().getItemCount());
        assertEquals(0, list(services.requireView(), R.id.rv_appointment).getAdapter().getItemCount());

        // Nor does an answer without the list keep the loading dialog up
        OurServicesSpecialtyResponse noList = new OurServicesSpecialtyResponse();
        noList.setSpecialtyList(null);
        // The dialog is shown by hand so the test can see onSpecialtiesLoaded dismiss it even when
        // the list in the answer is null.
        services.loadingDialog.show();
        services.onSpecialtiesLoaded(noList);
        assertFalse(services.loadingDialog.isShowing());
    }

    @Test
    public void bottomNavigationMovesBetweenTheTabsAndSelectedTabTwoLandsOnAppointments() throws Exception {
        // selectedTab is static and is read when the main screen starts; 2 opens the appointments
        // tab.
        MainActivity.selectedTab = 2;
        MainActivity activity = launch();
        // The appointments and me fragments are checked by simple class name.
        assertEquals("AppointmentFragmentV2", tab(activity).getClass().getSimpleName());
        assertEquals(R.id.navigation_appointment, activity.binding.bottomNavigation.getSelectedItemId());

        activity.findViewById(R.id.navigation_me).performClick();
        assertEquals("MeFragment", tab(activity).getClass().getSimpleName());
        activity.findViewById(R.id.navigation_service).performClick();
        assertTrue(tab(activity) instanceof OurServicesFragment);
        activity.findViewById(R.id.navigation_home).performClick();
        assertTrue(tab(activity) instanceof HomeFragment);
        assertEquals(R.id.navigation_home, activity.binding.bottomNavigation.getSelectedItemId());

        // A home answer that comes after the user has left home shows nothing, and nothing fails
        HomeFragment home = (HomeFragment) tab(activity);
        // execute() fetches the home answer synchronously through Retrofit, so the answer is
        // already in hand before the user leaves the tab.
        HomeResponse late = ApiClient.getApiService().getHomeList(new EmptyRequest()).execute().body();
        activity.findViewById(R.id.navigation_me).performClick();
        assertEquals("MeFragment", tab(activity).getClass().getSimpleName());
        // Delivering the answer to the home fragment after leaving it must not throw; the test
        // passes simply by completing.
        home.onHomeLoaded(late);
    }

    @Test
    public void anExpiredSessionShowsTheInvalidSessionDialogThenLogsOut() {
        // The server now rejects the logged-in session.
        server.expireSessions();
        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Only the message's presence is checked, not its wording.
        assertFalse(((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString().isEmpty());

        // After a second of main-looper time, the dialog has closed and the logout has run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        // After logout, the stored user reads as the string null rather than an empty value.
        assertEquals("null", AppUtils.getPreferences().getString("honest_hour_user", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyAnAppBelowTheServersMinimumIsAskedToUpdateFromTheStore() throws Exception {
        // The installed versionCode is the threshold: a minimum equal to it shows no dialog, and a
        // minimum one higher shows it.
        int appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        assertTrue(appVersion > 0);
        server.setMinimumAppVersion(appVersion);
        MainActivity upToDate = launch();
        // At the equal version there is no update dialog, and home loads as usual with four
        // specialties.
        assertNull(tab(upToDate).getChildFragmentManager().findFragmentByTag("version_update"));
        assertEquals(4, list(upToDate.getWindow().getDecorView(), R.id.rv_job).getAdapter().getItemCount());

        server.setMinimumAppVersion(appVersion + 1);
        MainActivity activity = launch();
        VersionUpdateDialog dialog = (VersionUpdateDialog) tab(activity).getChildFragmentManager().findFragmentByTag("version_update");

        // OK on the dialog starts a VIEW intent for the app's store page.
        dialog.requireView().findViewById(R.id.btnOk).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ralneza.honesthour", store.getDataString());
    }

    @Test
    public void theMainScreenAsksToShowPushNotifications() throws Exception {
        // The permission has to be declared in the manifest as well as requested at runtime.
        String[] declared = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(declared).contains(Manifest.permission.POST_NOTIFICATIONS));
        MainActivity activity = launch();
        // Launching requests exactly this one permission.
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void aPushNotificationTapOpensTheNotificationList() {
        // Push notifications show only once allowed
        shadowOf((Application) context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The from_noti extra with the value notification marks a start from a push tap. The
        // screen then starts the notification list.
        Intent fromPush = new Intent(context, MainActivity.class).putExtra("from_noti", "notification");
        // MainActivity is built straight from this intent, without going through the launcher.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, fromPush).setup().get();
        assertEquals(NotificationListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
