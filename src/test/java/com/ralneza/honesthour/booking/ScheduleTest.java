/*
 * Exercises the appointment scheduling screen under Robolectric against the test server. The open
 * dates, the tab, the time-zone spinner and the chosen date all feed the slot request, and the
 * Schedule button checks phone, case brief and time before it starts the next screen. Each test
 * hands the doctor and the forceRefresh flag to the screen through static fields before building
 * it. open waits twice, first for the initial load and then for a short settle period, because the
 * spinner's first selection sends the slot request again. chooseDate clicks a date row and waits;
 * firstSlot reads the first slot, whose time zone tells the tests when a new answer has been
 * bound.
 */
package com.ralneza.honesthour.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.ServerTest;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.accounts.Screens;
import com.ralneza.honesthour.activities.BookingConfirmationActivity;
import com.ralneza.honesthour.activities.BookingSubmittedActivity;
import com.ralneza.honesthour.activities.ScheduleAppointmentActivity;
import com.ralneza.honesthour.models.AppointmentVO;
import com.ralneza.honesthour.models.DoctorVO;
import com.ralneza.honesthour.models.SessionTimeVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.Duration;

import app.adapters.TimeSlotAdapter;

/** Scheduling (booking/booking-date-list, booking/timeList): date, tab and time zone reach the slot request; booking a slot. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest extends ServerTest {
    @Before
    public void setUp() throws Exception {
        // Logging in first gives the date, slot and booking requests a session to send.
        TestServer.logIn(server, "schedule@example.com");
    }

    /** Opens the screen for the doctor as its caller does and waits for the first slots. */
    private static ScheduleAppointmentActivity open(DoctorVO doctor, boolean forceRefresh) {
        // The screen reads these statics while it sets up, so they must be assigned before
        // buildActivity.
        ScheduleAppointmentActivity.doctorVO = doctor;
        ScheduleAppointmentActivity.forceRefresh = forceRefresh;
        ScheduleAppointmentActivity a = Robolectric.buildActivity(ScheduleAppointmentActivity.class).setup().get();
        // isLoaded alone is not enough: the loading dialog must also be gone before the slot list
        // is read.
        TestServer.await(() -> a.isLoaded && !a.loadingDialog.isShowing());
        // the spinner's first selection asks for the same slots again
        long settle = System.currentTimeMillis() + 300;
        // The 300 ms window gives the repeated request time to start. Waiting only for the dialog
        // could pass before that request begins.
        TestServer.await(() -> System.currentTimeMillis() > settle && !a.loadingDialog.isShowing());
        return a;
    }

    private static void chooseDate(ScheduleAppointmentActivity a, DayOfWeek day) {
        // Booking.dateIndex gives the weekday's row in the date list. The click starts a new slot
        // request, which is why the dialog wait follows.
        TestServer.row(a.findViewById(R.id.rv_date), Booking.dateIndex(day)).performClick();
        TestServer.await(() -> !a.loadingDialog.isShowing());
    }

    private static SessionTimeVO firstSlot(ScheduleAppointmentActivity a) {
        // The slot's time zone is what the tests watch to see that the answer for a new choice has
        // arrived.
        return ((TimeSlotAdapter) a.timeAdapter.getValue()).data.get(0);
    }

    @Test
    public void withNoOpenDateTheEmptyCardShowsAndTheTabsStayUsable() {
        // This test builds the screen directly instead of calling open, whose first wait also
        // requires isLoaded, and waits only for the dialog.
        server.closeBookingDates();
        ScheduleAppointmentActivity.doctorVO = Booking.doctor(1011);
        ScheduleAppointmentActivity.forceRefresh = false;
        ScheduleAppointmentActivity a = Robolectric.buildActivity(ScheduleAppointmentActivity.class).setup().get();
        TestServer.await(() -> !a.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cvEmpty).getVisibility());
        // Switching to the second tab and back must leave the empty card showing.
        a.binding.tabs.getTabAt(1).select();
        a.binding.tabs.getTabAt(0).select();
        assertEquals(View.VISIBLE, a.findViewById(R.id.cvEmpty).getVisibility());
    }

    @Test
    public void slotsFollowTheChoicesAndScheduleOpensConfirmation() throws Exception {
        // Both Saturday slots taken: that day shows the empty card
        DoctorVO taken = Booking.scheduled(1011, "10:00 AM");
        // Booking.scheduled makes a booking for session package 1011 at 10:00 AM. Pinning it to
        // Saturday and booking it again at 11:30 AM takes both of that day's slots.
        taken.setAppointmentDate(Booking.date(DayOfWeek.SATURDAY));
        Booking.book(taken);
        taken.setAppointmentTime("11:30 AM");
        Booking.book(taken);

        ScheduleAppointmentActivity a = open(Booking.doctor(1011), false);
        RecyclerView slots = a.findViewById(R.id.rv_appointment_time);
        // Saturday has no free slot left, so the slot list is hidden and the empty card is shown
        // instead.
        chooseDate(a, DayOfWeek.SATURDAY);
        assertEquals(View.VISIBLE, a.findViewById(R.id.cvEmpty).getVisibility());
        assertEquals(View.GONE, slots.getVisibility());

        chooseDate(a, DayOfWeek.MONDAY);
        assertEquals(View.GONE, a.findViewById(R.id.cvEmpty).getVisibility());
        // Monday has all five of its slots free.
        assertEquals(5, slots.getAdapter().getItemCount());

        // The wait holds until the slot answer names Singapore Time, which is the zone at spinner
        // position 2.
        a.binding.spinner.setSelection(2);
        TestServer.await(() -> "(GMT+08:00) Singapore Time".equals(firstSlot(a).getTimeZone()) && !a.loadingDialog.isShowing());
        // Later layout passes may report the spinner's selection again: let those answers in first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After half a second of idling, this wait makes sure any repeated request from those
        // layout passes has finished before the tab changes.
        TestServer.await(() -> !a.loadingDialog.isShowing());

        String myanmar = "(GMT+06:30) Myanmar Time - Yangon";
        // The second tab hides the spinner but keeps its space (INVISIBLE). Its slots come back in
        // the Yangon zone, and the screen also shows that zone as text.
        a.binding.tabs.getTabAt(1).select();
        TestServer.await(() -> myanmar.equals(firstSlot(a).getTimeZone()) && !a.loadingDialog.isShowing());
        assertEquals(View.INVISIBLE, a.binding.spinner.getVisibility());
        assertEquals(myanmar, ((TextView) a.findViewById(R.id.tv_in_person_time)).getText().toString());

        // Phone, case brief and a time are required, in that order
        a.binding.etConfirmPhone.setText("");
        // An empty phone is the first check, and it is reported by toast.
        a.findViewById(R.id.btn_schedule).performClick();
        assertEquals(a.getString(R.string.lbl_check_phone_number), ShadowToast.getTextOfLatestToast());
        a.binding.etConfirmPhone.setText("09123456789");
        a.findViewById(R.id.btn_schedule).performClick();
        // The case-brief error is added as a fragment through a transaction, so the main looper is
        // idled before the fragment is looked up by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("Case_Brief_Error"));
        a.binding.etCaseBrief.setText("Stress at work");
        a.findViewById(R.id.btn_schedule).performClick();
        // With phone and brief filled in, the missing time is the last guard.
        assertEquals(a.getString(R.string.lbl_choose_booking_time), ShadowToast.getTextOfLatestToast());

        // Slot row 1 on Monday in this tab is 10:30 AM, as the confirmation shows.
        TestServer.row(slots, 1).performClick();
        a.findViewById(R.id.btn_schedule).performClick();
        Screens.started(a, BookingConfirmationActivity.class);
        assertEquals("10:30 AM", BookingConfirmationActivity.bookingInfoVO.getBookingTime());
        assertEquals("In Person", BookingConfirmationActivity.bookingInfoVO.getOnlineOrInPersonDesc());
        // The doctor handed to confirmation carries timezone id 1, even though the spinner was
        // moved to Singapore before the tab switch.
        assertEquals(Integer.valueOf(1), BookingConfirmationActivity.doctorVO.getTimezoneId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLongestDayNamesStayOnOneLine() {
        ScheduleAppointmentActivity a = open(Booking.doctor(1011), false);
        for (DayOfWeek day : new DayOfWeek[]{DayOfWeek.WEDNESDAY, DayOfWeek.SATURDAY}) {
            TextView name = TestServer.row(a.findViewById(R.id.rv_date), Booking.dateIndex(day)).findViewById(R.id.tvDayName);
            assertEquals(1, name.getLineCount());
        }
    }

    @Test
    public void rebookingFromARemainingSessionBooksAtOnce() throws Exception {
        // Booking package 1012 at 09:00 AM gives a booking package id that still has sessions
        // left.
        AppointmentVO first = Booking.book(Booking.scheduled(1012, "09:00 AM"));
        // As the appointments tab hands on a remaining package
        DoctorVO doctor = new DoctorVO();
        doctor.setId(1);
        doctor.setServiceTypeId(1);
        // A booking package id set on the doctor makes Schedule book straight away instead of
        // opening confirmation.
        doctor.setBookingPackageId(first.getBookingPackageId());

        // forceRefresh is true here, as for a rebooking.
        ScheduleAppointmentActivity a = open(doctor, true);
        chooseDate(a, DayOfWeek.MONDAY);
        // 09:00 AM is the first booking's, so it is not offered
        TestServer.row(a.findViewById(R.id.rv_appointment_time), 0).performClick();
        a.binding.etCaseBrief.setText("Follow-up");
        a.binding.etConfirmPhone.setText("09123456789");
        // The brief and phone are filled in after the slot is chosen, so all three guards pass on
        // this click.
        a.findViewById(R.id.btn_schedule).performClick();
        Screens.started(a, BookingSubmittedActivity.class);
        assertEquals("10:30 AM", BookingSubmittedActivity.appointmentVO.getMeetingTime());
        // The booking is made at once: the submitted screen opens at 10:30 AM and shows one
        // session left on the package.
        assertEquals(Integer.valueOf(1), BookingSubmittedActivity.appointmentVO.getRemainingSession());
    }
}
