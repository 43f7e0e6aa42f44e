package com.ralneza.honesthour.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralneza.honesthour.R;

import app.databinding.ActivityMainBinding;
import app.ui.BaseLoadingActivity;

/**
 * Hosts the four tabs (home, services, appointments, me) in a NavHostFragment driven by the bottom
 * navigation. selectedTab picks the tab to open on (2 = appointments); the "from_noti" extra of a
 * push notification opens the notification list.
 */
public final class MainActivity extends BaseLoadingActivity {
    public static int selectedTab;
    public ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        binding = new ActivityMainBinding((DrawerLayout) findViewById(R.id.drawer_layout),
                (BottomNavigationView) findViewById(R.id.bottom_navigation), (Toolbar) findViewById(R.id.toolbar));

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (navHostFragment == null) {
            navHostFragment = NavHostFragment.create(R.xml.mobile_navigation);
            getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, navHostFragment)
                    .setPrimaryNavigationFragment(navHostFragment).commitNow();
        }
        NavController navController = navHostFragment.getNavController();
        // Each tab replaces the one shown, over the home tab, as the navigation-ui library does.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            navController.navigate(item.getItemId(), null, new NavOptions.Builder().setLaunchSingleTop(true)
                    .setPopUpTo(navController.getGraph().getStartDestination(), false).build());
            return true;
        });
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            MenuItem item = binding.bottomNavigation.getMenu().findItem(destination.getId());
            if (item != null) {
                item.setChecked(true);
            }
        });

        if (selectedTab > 0) {
            binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(selectedTab).getItemId());
            selectedTab = 0;
        }
        if (getIntent().hasExtra("from_noti")) {
            navController.navigate(R.id.navigation_noti);
        }
        // Push notifications show only once the user allows them (Android 13 and later)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, permissionRequestCode);
        }
    }
}
