/*
 * Exercises the notification list and detail screens and the push service against the test server,
 * which can add or clear notes for a customer and record device tokens. Unseen notifications are
 * kept as a JSON list under one preference key, and a flag for new notifications under another;
 * the tests seed these and check how the screens and bell badges react. The helpers open the list,
 * wait for its loading dialog to close, and reach rows inside the nested lists: an outer list of
 * day sections, each holding its own list of items. The cases cover paging on scroll, an empty
 * list, opening a booking or a plain notification, incoming pushes, a new token, and clearing the
 * flag.
 */
package com.ralneza.honesthour.notifications;

import static com.ralneza.honesthour.appointments.Bookings.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.activities.AppointmentDetailActivity;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.activities.NotificationDetailActivity;
import com.ralneza.honesthour.activities.NotificationListActivity;
import com.ralneza.honesthour.appointments.Bookings;
import com.ralneza.honesthour.fragments.AppointmentFragmentV2;
import com.ralneza.honesthour.models.NotificationListItemVO;
import com.ralneza.honesthour.models.NotificationListVO;
import com.ralneza.honesthour.services.MyNotificationService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Instant;
import java.util.List;

import core.AppUtils;
import events.UpdateNotiEvent;

/** The notification list and detail, and a push, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        // Sticky events left by an earlier test, such as UpdateNotiEvent, would otherwise reach
        // this test's screens and assertions.
        EventBus.getDefault().removeAllStickyEvents();
        // Robolectric's clock starts at 0; the stand-in dates notifications by the real clock
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        TestServer.logIn(server, "notes@example.com");
    }

    /** Adds a notification for the user on the stand-in, dated daysAgo days back (the registration added "Welcome", id 1). */
    private long note(String title, int daysAgo, int bookingId) {
        // Returns the new note's id. Ids count up after Welcome, so in the first test Old gets 2
        // and "Today 0" to "Today 7" get 3 to 10.
        return server.addNote(AppUtils.getUser().getCustomerId(), title, title + " text", daysAgo, bookingId);
    }

    /**
     * ids is a JSON array of {"notificationId": n} objects. It is written with commit so that the
     * screen opened next can read it.
     */
    private static void unseen(String ids) {
        AppUtils.getPreferences().edit().putString("honest_hour_noti_list", ids).commit();
    }

    private static NotificationListActivity openList() {
        return listController().get();
    }

    private static ActivityController<NotificationListActivity> listController() {
        ActivityController<NotificationListActivity> controller = Robolectric.buildActivity(NotificationListActivity.class).setup();
        // The first page arrives by request, and the closing of the loading dialog marks its
        // arrival; idle then lets the adapter lay out.
        TestServer.await(() -> !controller.get().loadingDialog.isShowing());
        idle();
        return controller;
    }

    private static RecyclerView sections(NotificationListActivity activity) {
        return activity.findViewById(R.id.rvNotification);
    }

    @SuppressWarnings("unchecked")
    private static List<NotificationListVO> shown(NotificationListActivity activity) {
        // Cast through List<?> so the adapter's data field can be read as the list of sections.
        return (List<NotificationListVO>) (List<?>) ((app.adapters.NotificationAdapter) sections(activity).getAdapter()).data;
    }

    /** The row of the position-th notification in the section-th section. */
    private static View row(NotificationListActivity activity, int section, int position) {
        // Idles before each lookup, because the section's holder and its inner list are only bound
        // after layout runs.
        idle();
        View header = sections(activity).findViewHolderForAdapterPosition(section).itemView;
        RecyclerView items = header.findViewById(R.id.rvNotificationItem);
        idle();
        return items.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theListPagesOnScrollGroupsByDayNewestFirstAndDotsUnseenOnesUntilAnEmptyPage() throws Exception {
        note("Old", 400, 0);
        for (int i = 0; i < 8; i++) {
            note("Today " + i, 0, 0);
        }
        note("Yesterday", 1, 0);
        note("Last year", 365, 0);
        // the newest of today's (id 10) is unseen
        unseen("[{\"notificationId\":10}]");
        NotificationListActivity activity = openList();

        // The first page holds ten notes: the eight from today, Yesterday and Last year, which
        // make three day sections.
        assertEquals(3, shown(activity).size());
        assertEquals("Today", shown(activity).get(0).getHeaderTitle());
        assertEquals("Yesterday", shown(activity).get(1).getHeaderTitle());
        // Sections older than yesterday are titled by date, using a three-letter month, two-digit
        // day and four-digit year.
        assertTrue(shown(activity).get(2).getHeaderTitle().matches("[A-Z][a-z]{2} \\d{2}, \\d{4}"));
        assertEquals(8, shown(activity).get(0).getNotificationItemList().size());
        // Newest first within a section, so the last today note added, id 10, leads.
        assertEquals(10L, (long) shown(activity).get(0).getNotificationItemList().get(0).getId());
        // Only id 10 is in the unseen list, so only its row shows the dot.
        assertTrue(row(activity, 0, 0).findViewById(R.id.ivEllipse).isShown());
        assertFalse(row(activity, 0, 1).findViewById(R.id.ivEllipse).isShown());

        // the end of the list asks for page 2 (Welcome and Old), then for an empty page 3
        sections(activity).scrollBy(0, 100_000);
        // The section count grows from three to five once page 2 is appended.
        TestServer.await(() -> shown(activity).size() == 5);
        sections(activity).scrollBy(0, 100_000);
        TestServer.await(() -> !activity.loadingDialog.isShowing());
        idle();
        // The empty page 3 adds nothing and leaves the list visible, without switching to the
        // empty label.
        assertEquals(5, shown(activity).size());
        assertTrue(sections(activity).isShown());
        assertFalse(activity.findViewById(R.id.lbl_empty).isShown());
    }

    @Test
    public void aScrollToTheEndWhileAPageIsOnItsWayAsksForNoOther() throws Exception {
        // Removes Welcome so that exactly 25 notes, one per day, form 25 sections across pages of
        // ten.
        server.clearNotes();
        for (int day = 0; day < 25; day++) {
            note("Day " + day, day, 0);
        }
        NotificationListActivity activity = openList();
        assertEquals(10, shown(activity).size());

        sections(activity).scrollBy(0, 100_000);
        // Scrolling back and then to the end again while page 2 is still loading must not start a
        // request for page 3.
        sections(activity).scrollBy(0, -50);
        sections(activity).scrollBy(0, 100_000);
        TestServer.await(() -> shown(activity).size() >= 20 && !activity.loadingDialog.isShowing());
        // Gives any extra request time to land before the count is read; a page 3 fetch would add
        // five more sections and make it 25.
        Thread.sleep(300);
        idle();
        assertEquals(20, shown(activity).size());
        // a notification without its time shows none
        assertEquals("", new NotificationListItemVO().getShowTime());
    }

    @Test
    public void anEmptyListShowsItsLabel() throws Exception {
        server.clearNotes();
        NotificationListActivity activity = openList();
        // With no notes, the list is hidden and the empty label is shown.
        assertTrue(activity.findViewById(R.id.lbl_empty).isShown());
        assertFalse(sections(activity).isShown());
    }

    @Test
    public void aBookingNotificationOpensTheBookingAnotherItsDetailAndTheDotGoes() throws Exception {
        // Booking through the helper makes the server add a notification tied to the new booking.
        int booking = Bookings.book(1, 101, 1011, 1, "09:00 AM");
        // newest first: the booking's notification (id 2), then Welcome (id 1)
        unseen("[{\"notificationId\":1},{\"notificationId\":2}]");
        ActivityController<NotificationListActivity> controller = listController();
        NotificationListActivity activity = controller.get();

        row(activity, 0, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), next.getComponent().getClassName());
        // The booking id reaches the detail screen through a static field, not through the intent.
        assertEquals(booking, AppointmentDetailActivity.appointmentId);

        row(activity, 0, 1).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so the detail screen loads the note that the intent
        // names.
        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, next).setup().get();
        TestServer.await(() -> !detail.loadingDialog.isShowing());
        assertEquals("Welcome", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tvDescription)).getText().toString().startsWith("Welcome, Test User!"));

        // Both ids leave the unseen list once their rows are opened, which leaves an empty JSON
        // array.
        assertEquals("[]", AppUtils.getPreferences().getString("honest_hour_noti_list", null));
        // Pausing and resuming makes the list reload, so the dots follow the emptied preference.
        controller.pause().resume();
        TestServer.await(() -> !activity.loadingDialog.isShowing());
        assertFalse(row(activity, 0, 0).findViewById(R.id.ivEllipse).isShown());
        assertFalse(row(activity, 0, 1).findViewById(R.id.ivEllipse).isShown());
    }

    @Test
    public void aPushShowsANotificationOpeningTheAppAndBadgesTheBellsAtOnceAndANewTokenReachesTheServer() {
        // Tab 2's app bar holds the bells; with no unseen notes yet, its badge is hidden.
        AppointmentFragmentV2 tab = (AppointmentFragmentV2) Bookings.tab(Bookings.mainOnTab(2).get());
        assertFalse(tab.binding.appbar.imgNotifications.isShown());

        MyNotificationService service = Robolectric.setupService(MyNotificationService.class);
        // The string data fields notiType, notificationId and videoConsultantId are stored below
        // as the numbers notificationType, notificationId and videoConsultantId.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Booking received").addData("body", "See you soon")
                .addData("notiType", "1").addData("notificationId", "7").addData("videoConsultantId", "3").build());

        // The badge shows at once, with no looper idle and no screen change in between.
        assertTrue(tab.binding.appbar.imgNotifications.isShown());
        assertEquals("[{\"notificationId\":7,\"notificationType\":1,\"videoConsultantId\":3}]",
                AppUtils.getPreferences().getString("honest_hour_noti_list", null));
        assertTrue(AppUtils.getPreferences().getBoolean("honest_hour_noti", false));

        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Booking received", notification.extras.getString(Notification.EXTRA_TITLE));
        // The notification's pending intent opens MainActivity and marks the launch as coming from
        // a notification.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("notification", open.getStringExtra("from_noti"));

        // a data message without title or body is shown and kept too
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("notificationId", "8").build());
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        // The second entry is appended after the first, which is why it starts with a comma.
        assertTrue(AppUtils.getPreferences().getString("honest_hour_noti_list", null).contains(",{\"notificationId\":8,"));

        // A new token is sent to the server for the signed-in customer, and the wait ends once the
        // server records it.
        service.onNewToken("token-1");
        TestServer.await(() -> "token-1".equals(server.deviceToken(AppUtils.getUser().getCustomerId())));
    }

    @Test
    public void openingTheListClearsTheNewFlagAndRefreshesTheBadges() {
        // Both the flag and one unseen id are set before the main screen starts, so its bell
        // starts out badged.
        AppUtils.getPreferences().edit().putBoolean("honest_hour_noti", true).commit();
        unseen("[{\"notificationId\":1}]");
        ActivityController<MainActivity> main = Bookings.mainOnTab(2);
        AppointmentFragmentV2 tab = (AppointmentFragmentV2) Bookings.tab(main.get());
        assertTrue(tab.binding.appbar.imgNotifications.isShown());

        // imgMyBookings opens the notification list, as the started intent shows.
        tab.binding.appbar.imgMyBookings.performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(NotificationListActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is stopped while the list runs, as it would be when another activity
        // covers it.
        main.pause().stop();
        NotificationListActivity list = openList();
        // Opening the list clears the flag and posts a sticky UpdateNotiEvent, which stays
        // available to the main screen when it restarts.
        assertFalse(AppUtils.getPreferences().getBoolean("honest_hour_noti", true));
        assertNotNull(EventBus.getDefault().getStickyEvent(UpdateNotiEvent.class));

        // the only unseen one (Welcome) is read; back on the tab its bell has no badge
        row(list, 0, 0).performClick();
        // After Welcome is read, restarting the main screen lets it redraw the bell from the
        // emptied unseen list.
        main.restart().resume();
        idle();
        assertFalse(tab.binding.appbar.imgNotifications.isShown());
    }
}
