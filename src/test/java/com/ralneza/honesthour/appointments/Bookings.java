package com.ralneza.honesthour.appointments;

import static org.robolectric.Shadows.shadowOf;


import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.concurrent.TimeUnit;

import app.ui2.EventSubscribingFragment;
import core.AppUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/** What the appointment and notification tests share: bookings made on the stand-in, and the main screen on a tab. */
public final class Bookings {
    private Bookings() {
    }

    /** Books a doctor's service package next Monday at the time for the logged-in user (mode 1 online, 2 in person); returns the booking id. */
    public static int book(StubServer server, int doctorId, int serviceId, int packageId, int mode, String time) throws Exception {
        String date = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString();
        String body = "{\"doctorId\":" + doctorId + ",\"doctorServiceTypeId\":" + serviceId + ",\"doctorSessionPackageId\":" + packageId
                + ",\"onlineOrInPerson\":" + mode + ",\"date\":\"" + date + "\",\"time\":\"" + time + "\",\"paymentType\":1}";
        Request request = new Request.Builder().url(server.baseUrl() + "booking/booking")
                .header("Authorization", "Bearer " + AppUtils.getUser().getSessionId())
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        String reply = new OkHttpClient().newCall(request).execute().body().string();
        return new Gson().fromJson(reply, JsonObject.class).getAsJsonObject("data").get("videoConsultantId").getAsInt();
    }

    /** The main screen opened on tab index tab (2 = appointments), with that tab's first answers in. */
    public static ActivityController<MainActivity> mainOnTab(int tab) {
        MainActivity.selectedTab = tab;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        awaitTab(controller.get());
        return controller;
    }

    public static void awaitTab(MainActivity activity) {
        TestServer.await(() -> !((EventSubscribingFragment) tab(activity)).loadingDialog.isShowing());
        idle();
    }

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
