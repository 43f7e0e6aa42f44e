package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import bindings.LayoutTabAppbarBinding;

/**
 * One class for five layouts, told apart by the constructor: item_me, dialog_case_brief,
 * dialog_terms_conditions, fragment_our_service and fragment_account. Fields a layout lacks stay
 * null.
 */
public final class CaseBriefBinding {
  public final ViewGroup root;

  public final TextView tvTitle;

  public final View ivProfile;

  public final View btnClose;

  public final View btnOK;

  public final LayoutTabAppbarBinding appBar;

  public final RecyclerView rvAppointment;

  public final RecyclerView rvJob;

  public final View rvMe;

  public final View tvName;

  /** item_me. */
  public CaseBriefBinding(ConstraintLayout root, AppCompatImageView ivProfile,
      AppCompatTextView tvTitle, View view, View viewTop) {
    this(root, tvTitle, ivProfile, null, null, null, null, null, null, null);
  }

  /** dialog_case_brief. */
  public CaseBriefBinding(CardView root, AppCompatImageButton btnClose, MaterialButton btnOK,
      AppCompatImageView ivWarning, AppCompatTextView tvSubTitle) {
    this(root, null, null, btnClose, btnOK, null, null, null, null, null);
  }

  /** dialog_terms_conditions. */
  public CaseBriefBinding(CardView root, AppCompatImageButton btnClose,
      AppCompatImageView ivWarning, AppCompatTextView tvDesc, AppCompatTextView tvSubTitle) {
    this(root, null, null, btnClose, null, null, null, null, null, null);
  }

  /** fragment_our_service. */
  public CaseBriefBinding(ConstraintLayout root, LayoutTabAppbarBinding appBar, AppCompatTextView lblDo,
      RecyclerView rvAppointment, RecyclerView rvJob) {
    this(root, null, null, null, null, appBar, rvAppointment, rvJob, null, null);
  }

  /** fragment_account. */
  public CaseBriefBinding(ConstraintLayout root, MaterialCardView cvImage,
      AppCompatImageView ivProfile, RecyclerView rvMe, AppCompatTextView tvName) {
    this(root, null, ivProfile, null, null, null, null, null, rvMe, tvName);
  }

  private CaseBriefBinding(ViewGroup root, TextView tvTitle, View ivProfile, View btnClose,
      View btnOK, LayoutTabAppbarBinding appBar, RecyclerView rvAppointment, RecyclerView rvJob, View rvMe,
      View tvName) {
    this.root = root;
    this.tvTitle = tvTitle;
    this.ivProfile = ivProfile;
    this.btnClose = btnClose;
    this.btnOK = btnOK;
    this.appBar = appBar;
    this.rvAppointment = rvAppointment;
    this.rvJob = rvJob;
    this.rvMe = rvMe;
    this.tvName = tvName;
  }

  /** The three screen layouts have a ConstraintLayout root; the dialogs read root instead. */
  public ConstraintLayout getRoot() {
    return (ConstraintLayout) root;
  }

}
