/*
 * Holds the views of the appointments tab, with the root behind getRoot and the rest in public
 * final fields set once in the constructor. appbar is a LayoutTabAppbarBinding, which is a
 * separate binding type from the LayoutAppbarBinding used by the screens.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import bindings.LayoutTabAppbarBinding;

/**
 * Views of fragment_appointmentv2 (the appointments tab); appbar holds the header's own binding.
 */
public final class FragmentAppointmentv2Binding {
  private final ConstraintLayout rootView;

  public final LayoutTabAppbarBinding appbar;

  public final AppCompatTextView lblRemainingTitle;

  public final RecyclerView rvAppointment;

  public final RecyclerView rvRemaining;

  public final TabLayout tabAppointment;

  /**
   * lblTitle is not stored. rvAppointment and rvRemaining share a type, so swapping them compiles
   * but exchanges the two lists.
   */
  public FragmentAppointmentv2Binding(ConstraintLayout root, LayoutTabAppbarBinding appbar,
      AppCompatTextView lblRemainingTitle, AppCompatTextView lblTitle, RecyclerView rvAppointment,
      RecyclerView rvRemaining, TabLayout tabAppointment) {
    this.rootView = root;
    this.appbar = appbar;
    this.lblRemainingTitle = lblRemainingTitle;
    this.rvAppointment = rvAppointment;
    this.rvRemaining = rvRemaining;
    this.tabAppointment = tabAppointment;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

}
