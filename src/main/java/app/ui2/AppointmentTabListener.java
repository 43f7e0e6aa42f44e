package app.ui2;

import com.google.android.material.tabs.TabLayout;
import com.ralneza.honesthour.fragments.AppointmentFragmentV2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only c changes the fragment. a just checks that the tab is non-null, and b does nothing.
 */
public final class AppointmentTabListener implements TabLayout.d {
   public final AppointmentFragmentV2 fragment;

   public AppointmentTabListener(AppointmentFragmentV2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void b(TabLayout.Tab tab) {
   }

   @Override
   public final void c(TabLayout.Tab tab) {
      Intrinsics.f(tab, "tab");
      AppointmentFragmentV2 appointmentFragment = this.fragment;
      // The index is stored before the callback, so onSelectedTabChanged sees the new position.
      appointmentFragment.selectedTabPosition = tab.d;
      appointmentFragment.onSelectedTabChanged();
   }

   @Override
   public final void a(TabLayout.Tab tab) {
      Intrinsics.f(tab, "tab");
   }
}
