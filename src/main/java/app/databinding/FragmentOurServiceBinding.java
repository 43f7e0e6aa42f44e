/*
 * Keeps the root of the service tab behind getRoot, the tab header's binding, and two lists, all
 * set once in the constructor.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.LayoutTabAppbarBinding;

/**
 * Views of fragment_our_service; appbar holds the header's own binding.
 */
public final class FragmentOurServiceBinding {
  private final ConstraintLayout rootView;

  public final LayoutTabAppbarBinding appbar;

  public final RecyclerView rvAppointment;

  public final RecyclerView rvJob;

  /**
   * lblDo is not stored. The two RecyclerView arguments share a type, so their order decides which
   * field gets which list.
   */
  public FragmentOurServiceBinding(ConstraintLayout root, LayoutTabAppbarBinding appbar,
      AppCompatTextView lblDo, RecyclerView rvAppointment, RecyclerView rvJob) {
    this.rootView = root;
    this.appbar = appbar;
    this.rvAppointment = rvAppointment;
    this.rvJob = rvJob;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

}
