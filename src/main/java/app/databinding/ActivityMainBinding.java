/*
 * Holds the bottom navigation view and the toolbar of a screen whose root is a DrawerLayout; the
 * constructor keeps those two and not the root.
 */
package app.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding {
  public final BottomNavigationView bottomNavigation;

  public final Toolbar toolbar;

  public ActivityMainBinding(DrawerLayout root, BottomNavigationView bottomNavigation,
      Toolbar toolbar) {
    this.bottomNavigation = bottomNavigation;
    this.toolbar = toolbar;
  }

}
