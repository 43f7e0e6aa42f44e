/*
 * Holder for a specialty row's icon and name. Unlike the public fields, the root is private and
 * can be reached only through getRoot.
 */
package app.viewbinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of item_job_view_holder (a specialty with its icon).
 */
public final class ItemJobViewHolderBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView ivJob;

  public final AppCompatTextView tvName;

  public ItemJobViewHolderBinding(ConstraintLayout root, CircleImageView ivJob,
      AppCompatTextView tvName) {
    this.rootView = root;
    this.ivJob = ivJob;
    this.tvName = tvName;
  }

  /**
   * Returns the same root passed to the constructor, which nothing else exposes.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
