/*
 * Exercises the appointments tab, the booking detail screen, cancelling and rating against the
 * test server, logged in as one user before each test. Bookings are made directly through the API
 * with Bookings.book, and then screens are built with Robolectric. They are read only after
 * TestServer.await and idle have let their server answers and layout passes finish. Some screens
 * hand data on through static fields such as AppointmentDetailActivity.appointmentId and
 * ScheduleAppointmentActivity.doctorVO, so a test sets or reads those fields around building a
 * screen.
 */
package com.ralneza.honesthour.appointments;

import static com.ralneza.honesthour.TestServer.text;
import static com.ralneza.honesthour.appointments.Bookings.book;
import static com.ralneza.honesthour.appointments.Bookings.idle;
import static com.ralneza.honesthour.appointments.Bookings.mainOnTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.activities.AppointmentDetailActivity;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.activities.ScheduleAppointmentActivity;
import com.ralneza.honesthour.fragments.AppointmentFragmentV2;
import com.ralneza.honesthour.models.AppointmentVO;
import com.ralneza.honesthour.network.requests.BookingRemainingRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import api.ApiClient;
import app.dialogs.FeedbackRatingDialog;
import app.ui2.EventSubscribingFragment;

/** The appointments tab, a booking's detail, cancelling and rating, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        // The login gives Bookings.book and every screen a user to act for.
        TestServer.logIn(server, "appointments@example.com");
    }

    private static AppointmentFragmentV2 appointmentsTab() {
        // Tab index 2 is the appointments tab; mainOnTab returns only after that tab's loading
        // dialog has closed.
        MainActivity activity = mainOnTab(2).get();
        return (AppointmentFragmentV2) Bookings.tab(activity);
    }

    private static List<AppointmentVO> bookings(AppointmentFragmentV2 tab) {
        // This is the list the appointment adapter holds at the moment; it is replaced when
        // another sub-tab loads.
        return tab.appointmentAdapter.getValue().data;
    }

    private static void selectTab(AppointmentFragmentV2 tab, int index) {
        TabLayout tabs = tab.binding.tabAppointment;
        // Selecting a sub-tab starts a reload. Waiting for the loading dialog to close and then
        // idling makes the list and its views current before any assertion.
        tabs.getTabAt(index).select();
        TestServer.await(() -> !tab.loadingDialog.isShowing());
        idle();
    }

    private static View row(RecyclerView list, int position) {
        idle();
        // findViewHolderForAdapterPosition gives null until a layout pass has bound the row, which
        // is why idle runs first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static AppointmentDetailActivity detail(int bookingId) {
        // The detail screen reads its booking id from this static field during setup, so the field
        // must be set before buildActivity.
        AppointmentDetailActivity.appointmentId = bookingId;
        AppointmentDetailActivity activity = Robolectric.buildActivity(AppointmentDetailActivity.class).setup().get();
        // The activity is returned only after its booking details have loaded.
        TestServer.await(() -> !activity.loadingDialog.isShowing());
        return activity;
    }

    @Test
    public void theTabListsRemainingSessionsAndEachTabsBookingsReloadingOnSwitch() throws Exception {
        // Package 1012 leaves sessions to book after this one, so it shows in the remaining list,
        // and later with two sessions left.
        int packageBooking = book(1, 101, 1012, 1, "09:00 AM");
        int completed = book(2, 201, 2011, 1, "10:30 AM");
        // Completing this booking moves it out of the first sub-tab and into sub-tab 1.
        server.completeBooking(completed);
        AppointmentFragmentV2 tab = appointmentsTab();
        // The remaining list comes from its own server answer, so the test waits until it holds
        // the one package.
        TestServer.await(() -> tab.remainingAdapter.getValue().getItemCount() == 1);
        idle();

        assertTrue(tab.binding.lblRemainingTitle.isShown());
        AppointmentVO remaining = tab.remainingAdapter.getValue().data.get(0);
        assertEquals(2, (int) remaining.getRemainingSession());
        // Only the booking that was not completed stays in the first sub-tab.
        assertEquals(1, bookings(tab).size());
        assertEquals(packageBooking, (int) bookings(tab).get(0).getId());
        assertEquals(1, tab.binding.rvRemaining.getAdapter().getItemCount());

        selectTab(tab, 1);
        assertEquals(1, bookings(tab).size());
        assertEquals(completed, (int) bookings(tab).get(0).getId());
        selectTab(tab, 2);
        // Sub-tab 2 is empty because nothing has been cancelled.
        assertEquals(0, bookings(tab).size());
    }

    @Test
    public void noBookingsLeaveBothListsEmpty() {
        AppointmentFragmentV2 tab = appointmentsTab();
        // With no bookings at all, the remaining title and the appointment list are both hidden.
        assertFalse(tab.binding.lblRemainingTitle.isShown());
        assertFalse(tab.binding.rvAppointment.isShown());
        assertEquals(0, tab.binding.rvRemaining.getAdapter().getItemCount());
    }

    @Test
    public void bookingFromARemainingSessionOpensTheScheduleForThatDoctorAndPackage() throws Exception {
        book(1, 101, 1012, 1, "09:00 AM");
        ActivityController<MainActivity> main = mainOnTab(2);
        AppointmentFragmentV2 tab = (AppointmentFragmentV2) Bookings.tab(main.get());
        TestServer.await(() -> tab.remainingAdapter.getValue().getItemCount() == 1);
        // The package id read from the remaining entry is the one the schedule screen must
        // receive.
        int packageId = tab.remainingAdapter.getValue().data.get(0).getBookingPackageId();
        idle();

        // The action button on the first booking row books the next session of its package.
        row(tab.binding.rvAppointment, 0).findViewById(R.id.btnAction).performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(ScheduleAppointmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, (int) ScheduleAppointmentActivity.doctorVO.getId());
        assertEquals(101, ScheduleAppointmentActivity.doctorVO.getDoctorServiceTypeId());
        assertEquals(packageId, (int) ScheduleAppointmentActivity.doctorVO.getBookingPackageId());
        // The schedule screen gets the doctor, service type and package through its static
        // doctorVO, with forceRefresh set.
        assertTrue(ScheduleAppointmentActivity.forceRefresh);

        // Its last two sessions booked, the package leaves the tab on the next visit
        for (String time : new String[]{"10:30 AM", "01:00 PM"}) {
            BookingRemainingRequest request = new BookingRemainingRequest();
            request.setBookingPackageId(packageId);
            request.setDate(Bookings.nextMonday());
            request.setTime(time);
            // Booking the two remaining times through the remaining-session API uses up the two
            // sessions counted earlier.
            ApiClient.getService().remainingBookingApiCall(request).execute();
        }
        // Pausing and resuming makes the tab load again without rebuilding the activity, so the
        // same tab object is checked afterwards.
        main.pause().resume();
        TestServer.await(() -> tab.remainingAdapter.getValue().getItemCount() == 0);
        assertFalse(tab.binding.lblRemainingTitle.isShown());
    }

    @Test
    public void tappingABookingShowsItsDetailAndAnInPersonOneItsClinicMap() throws Exception {
        int online = book(1, 101, 1011, 1, "09:00 AM");
        int inPerson = book(2, 201, 2011, 2, "10:30 AM");
        AppointmentFragmentV2 tab = appointmentsTab();

        // The row's action button opens the detail screen, which receives the booking id through
        // AppointmentDetailActivity.appointmentId.
        row(tab.binding.rvRemaining, 0).findViewById(R.id.btnAction).performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(AppointmentDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(online, AppointmentDetailActivity.appointmentId);

        // An online booking (mode 1) shows a meeting link and a cancel button but no map button.
        AppointmentDetailActivity activity = detail(online);
        assertEquals("Daw Aye Thandar", text(activity, R.id.tvDoctorName));
        assertEquals("Upcoming", text(activity, R.id.tvStatus));
        assertTrue(text(activity, R.id.tvLink).contains("meet/"));
        assertTrue(activity.findViewById(R.id.btnCancel).isShown());
        assertFalse(activity.findViewById(R.id.btnMap).isShown());

        // An in-person booking (mode 2) shows the clinic address, and its map button opens the
        // clinic's coordinates.
        activity = detail(inPerson);
        assertTrue(text(activity, R.id.tvClinicAddress).startsWith("No. 45, Inya Road"));
        activity.findViewById(R.id.btnMap).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("http://maps.google.com/maps?q=loc:16.816,96.156", map.getDataString());
    }

    @Test
    public void cancellingAfterConfirmingMovesTheBookingToCancelledAndDecliningKeepsIt() throws Exception {
        int booking = book(1, 101, 1011, 1, "09:00 AM");
        AppointmentDetailActivity activity = detail(booking);

        // Cancelling first opens a confirmation dialog tagged confirm.
        activity.findViewById(R.id.btnCancel).performClick();
        idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirm");
        // The dialog's own btnCancel declines: the dialog closes, and a freshly loaded detail
        // screen still reads Upcoming.
        confirm.requireView().findViewById(R.id.btnCancel).performClick();
        idle();
        assertFalse(confirm.isAdded());
        assertEquals("Upcoming", text(detail(booking), R.id.tvStatus));

        activity.findViewById(R.id.btnCancel).performClick();
        idle();
        confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirm");
        // btnOk confirms; once the server answers, the same screen shows Cancelled and hides its
        // cancel button.
        confirm.requireView().findViewById(R.id.btnOk).performClick();
        TestServer.await(() -> "Cancelled".equals(text(activity, R.id.tvStatus)));
        assertFalse(activity.findViewById(R.id.btnCancel).isShown());

        AppointmentFragmentV2 tab = appointmentsTab();
        // Back on the tab, the cancelled booking has left the first sub-tab and shows under
        // sub-tab 2.
        assertEquals(0, bookings(tab).size());
        selectTab(tab, 2);
        assertEquals(booking, (int) bookings(tab).get(0).getId());
    }

    @Test
    public void ratingACompletedSessionNeedsAStarThenSendsStarsAndRemarkFromTheDetailAndFromHome() throws Exception {
        int fromDetail = book(1, 101, 1011, 1, "09:00 AM");
        int fromHome = book(2, 201, 2011, 1, "10:30 AM");
        // Only the first booking is completed here, so its detail screen offers the rate button.
        server.completeBooking(fromDetail);
        AppointmentDetailActivity activity = detail(fromDetail);

        activity.findViewById(R.id.btnRate).performClick();
        idle();
        FeedbackRatingDialog dialog = (FeedbackRatingDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FeedbackRatingDialog).findFirst().get();
        // Submitting with no star chosen sends nothing: no loading dialog appears and the star row
        // stays on screen.
        dialog.binding.btnSubmit.performClick();
        idle();
        assertFalse(dialog.loadingDialog.isShowing());
        assertTrue(dialog.binding.lyStar.isShown());

        rate(dialog, 4, "Very helpful");
        dialog.binding.btnDone.performClick();
        TestServer.await(() -> !activity.loadingDialog.isShowing());
        // After a rating has been sent, the detail screen no longer offers the rate button.
        assertFalse(activity.findViewById(R.id.btnRate).isShown());

        server.completeBooking(fromHome);
        // Opening the home tab after the second booking completes shows a rating dialog tagged
        // feedback_rating in the home fragment's child fragment manager.
        EventSubscribingFragment home = (EventSubscribingFragment) Bookings.tab(mainOnTab(0).get());
        rate((FeedbackRatingDialog) home.getChildFragmentManager().findFragmentByTag("feedback_rating"), 5, "");
        // A rating sent from home also hides the rate button on that booking's detail screen.
        assertFalse(detail(fromHome).findViewById(R.id.btnRate).isShown());
    }

    /**
     * Clicks star number stars, from 1 to 5 (4 clicks icStarFour at index 3), fills the remark and
     * submits. Any other count throws ArrayIndexOutOfBoundsException.
     */
    private static void rate(FeedbackRatingDialog dialog, int stars, String remark) {
        View[] starViews = {dialog.binding.icStarOne, dialog.binding.icStarTwo, dialog.binding.icStarThree,
                dialog.binding.icStarFour, dialog.binding.icStarFive};
        starViews[stars - 1].performClick();
        dialog.binding.etBrief.setText(remark);
        dialog.binding.btnSubmit.performClick();
        // the loading dialog holds off another submit until the answer
        assertTrue(dialog.loadingDialog.isShowing());
        // The thanks layout appears only after the server has answered the rating.
        TestServer.await(() -> dialog.binding.lyThanks.isShown());
        assertFalse(dialog.loadingDialog.isShowing());
    }
}
