package app.ui2;

import com.google.android.material.tabs.TabLayout;
import com.ralneza.honesthour.fragments.AppointmentFragmentV2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only onTabSelected changes the fragment. onTabReselected just checks that the tab is non-null,
 * and onTabUnselected does nothing.
 */
public final class AppointmentTabListener implements TabLayout.OnTabSelectedListener {
   public final AppointmentFragmentV2 fragment;

   public AppointmentTabListener(AppointmentFragmentV2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
   }

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      Intrinsics.checkNotNullParameter(tab, "tab");
      AppointmentFragmentV2 appointmentFragment = this.fragment;
      // The index is stored before the fetch, so fetchAppointments sees the new position.
      appointmentFragment.selectedTab = tab.getPosition();
      appointmentFragment.fetchAppointments();
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
      Intrinsics.checkNotNullParameter(tab, "tab");
   }
}
