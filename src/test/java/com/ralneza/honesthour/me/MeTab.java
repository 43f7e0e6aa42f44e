package com.ralneza.honesthour.me;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.fragments.MeFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens the main screen on the me tab, as a user does from the bottom navigation. */
final class MeTab {
    private MeTab() {
    }

    static ActivityController<MainActivity> open() {
        // Firebase's part (the home tab's topic subscriptions) needs an app; its service is absent.
        Context context = ApplicationProvider.getApplicationContext();
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                    .setApiKey("AIzaTest").setProjectId("test").build());
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_me);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static MeFragment fragment(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (MeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The row at position of a list, laid out first. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
