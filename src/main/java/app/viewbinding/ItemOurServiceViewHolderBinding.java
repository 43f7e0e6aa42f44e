/*
 * Holder for the views of a doctor card: the card root, profile image, name and description.
 */
package app.viewbinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_our_service_view_holder (a doctor card).
 */
public final class ItemOurServiceViewHolderBinding {
  public final MaterialCardView root;

  public final AppCompatImageView ivProfile;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvDesc;

  /**
   * The description comes before the name in the parameter list, so callers must pass tvDesc
   * before tvName or the two texts end up swapped.
   */
  public ItemOurServiceViewHolderBinding(MaterialCardView root, ConstraintLayout ivHeader,
      AppCompatImageView ivProfile, AppCompatTextView tvDesc, AppCompatTextView tvName,
      AppCompatTextView tvOnline, AppCompatTextView tvStar) {
    this.root = root;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
  }

}
