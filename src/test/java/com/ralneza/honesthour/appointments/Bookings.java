package com.ralneza.honesthour.appointments;

import static org.robolectric.Shadows.shadowOf;


import androidx.fragment.app.Fragment;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.network.requests.PaymentConfirmationRequest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.concurrent.TimeUnit;

import api.ApiClient;
import app.ui2.EventSubscribingFragment;

/** What the appointment and notification tests share: bookings made on the stand-in, and the main screen on a tab. */
public final class Bookings {
    private Bookings() {
    }

    /** Books a doctor's service package next Monday at the time for the logged-in user (mode 1 online, 2 in person); returns the booking id. */
    public static int book(int doctorId, int serviceId, int packageId, int mode, String time) throws Exception {
        PaymentConfirmationRequest request = new PaymentConfirmationRequest();
        request.setDoctorId(doctorId);
        request.setDoctorServiceTypeId(serviceId);
        request.setDoctorSessionPackageId(packageId);
        request.setOnlineOrInPerson(mode);
        request.setDate(nextMonday());
        request.setTime(time);
        request.setPaymentType(1);
        return ApiClient.getService().bookingApiCall(request).execute().body().getAppointmentVO().getId();
    }

    /** The day the tests book on: next Monday, as yyyy-MM-dd. */
    static String nextMonday() {
        return LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString();
    }

    /** The main screen opened on tab index tab (2 = appointments), with that tab's first answers in. */
    public static ActivityController<MainActivity> mainOnTab(int tab) {
        MainActivity.selectedTab = tab;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        awaitTab(controller.get());
        return controller;
    }

    /** Waits until the shown tab's loading dialog is gone, that is its server answers are in. */
    public static void awaitTab(MainActivity activity) {
        TestServer.await(() -> !((EventSubscribingFragment) tab(activity)).loadingDialog.isShowing());
        idle();
    }

    /** The tab the main screen shows, once pending fragment transactions have run. */
    public static Fragment tab(MainActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs the main looper a little ahead, so layout passes and fragment transactions happen. */
    public static void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
