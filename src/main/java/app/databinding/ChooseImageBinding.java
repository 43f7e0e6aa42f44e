package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import bindings.LayoutTabAppbarBinding;

/**
 * One class for two layouts: dialog_choose_image and fragment_appointmentv2. Fields a layout lacks
 * stay null.
 */
public final class ChooseImageBinding {
  private final ConstraintLayout rootView;

  public final View cvCancel;

  public final View cvGallery;

  public final View tvCamera;

  public final LayoutTabAppbarBinding appBar;

  public final AppCompatTextView lblRemainingTitle;

  public final RecyclerView rvAppointment;

  public final RecyclerView rvRemaining;

  public final TabLayout tabAppointment;

  /** dialog_choose_image. */
  public ChooseImageBinding(ConstraintLayout root, MaterialCardView cvCancel,
      MaterialCardView cvGallery, AppCompatTextView tvCamera, AppCompatTextView tvCancel,
      AppCompatTextView tvGallery, View viewOne) {
    this.rootView = root;
    this.cvCancel = cvCancel;
    this.cvGallery = cvGallery;
    this.tvCamera = tvCamera;
    this.appBar = null;
    this.lblRemainingTitle = null;
    this.rvAppointment = null;
    this.rvRemaining = null;
    this.tabAppointment = null;
  }

  /** fragment_appointmentv2. */
  public ChooseImageBinding(ConstraintLayout root, LayoutTabAppbarBinding appBar,
      AppCompatTextView lblRemainingTitle, AppCompatTextView lblTitle, RecyclerView rvAppointment,
      RecyclerView rvRemaining, TabLayout tabAppointment) {
    this.rootView = root;
    this.cvCancel = null;
    this.cvGallery = null;
    this.tvCamera = null;
    this.appBar = appBar;
    this.lblRemainingTitle = lblRemainingTitle;
    this.rvAppointment = rvAppointment;
    this.rvRemaining = rvRemaining;
    this.tabAppointment = tabAppointment;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

}
