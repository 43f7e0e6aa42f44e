package com.ralneza.honesthour.me;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.appointments.Bookings;
import com.ralneza.honesthour.fragments.MeFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens the main screen on the me tab, as a user does from the bottom navigation. */
final class MeTab {
    private MeTab() {
    }

    static ActivityController<MainActivity> open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The home tab's answer first, as a user waits for it
        Bookings.awaitTab(controller.get());
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_me);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static MeFragment fragment(MainActivity activity) {
        return (MeFragment) Bookings.tab(activity);
    }
}
