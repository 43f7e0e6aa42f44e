/*
 * Immutable holder for the views of one contact-channel row: its icon and three text views. The
 * constructor stores each view as given and never swaps it afterwards.
 */
package app.viewbinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_contact_us (one contact channel).
 */
public final class ItemContactUsBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView ivIcon;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvAddress;

  /**
   * Views are kept exactly as passed, with no null checks, so a wrong or missing view shows up
   * only when it is written to.
   */
  public ItemContactUsBinding(ConstraintLayout root, AppCompatImageView ivIcon,
      AppCompatTextView tvTitle, AppCompatTextView tvDesc, AppCompatTextView tvAddress) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvAddress = tvAddress;
  }

}
