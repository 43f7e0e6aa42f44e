package com.ralneza.honesthour.me;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.TestServer;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.fragments.MeFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ui2.EventSubscribingFragment;

/** Opens the main screen on the me tab, as a user does from the bottom navigation. */
final class MeTab {
    private MeTab() {
    }

    static ActivityController<MainActivity> open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The home tab's answer first, as a user waits for it
        TestServer.await(() -> !tab(controller.get()).loadingDialog.isShowing());
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_me);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static MeFragment fragment(MainActivity activity) {
        return (MeFragment) tab(activity);
    }

    static EventSubscribingFragment tab(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (EventSubscribingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The row at position of a list, laid out first. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
