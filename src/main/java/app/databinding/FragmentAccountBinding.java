/*
 * Keeps the root of the account tab behind getRoot, with the profile image, the menu list and the
 * name label as public fields set once in the constructor.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of fragment_account (the "me" tab).
 */
public final class FragmentAccountBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivProfile;

  public final RecyclerView rvMe;

  public final AppCompatTextView tvName;

  /**
   * cvImage is not stored, so the card around the picture is reachable only by searching from
   * getRoot.
   */
  public FragmentAccountBinding(ConstraintLayout root, MaterialCardView cvImage,
      AppCompatImageView ivProfile, RecyclerView rvMe, AppCompatTextView tvName) {
    this.rootView = root;
    this.ivProfile = ivProfile;
    this.rvMe = rvMe;
    this.tvName = tvName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

}
