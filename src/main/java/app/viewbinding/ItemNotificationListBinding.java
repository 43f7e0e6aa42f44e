/*
 * Holder for the views of one notification row. NotificationListViewHolder writes the title and
 * time text, loads the logo with Glide and toggles the unread dot.
 */
package app.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_notification_list (one notification row).
 */
public final class ItemNotificationListBinding {
  public final ConstraintLayout root;

  /**
   * Shown or set to GONE according to the item's badge flag when the row is bound.
   */
  public final AppCompatImageView ivEllipse;

  public final AppCompatImageView ivLogo;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvTitle;

  /**
   * Only the root, both images and both text views are kept as fields.
   */
  public ItemNotificationListBinding(ConstraintLayout root, ConstraintLayout clImg,
      AppCompatImageView ivEllipse, AppCompatImageView ivLogo, AppCompatTextView tvTime,
      AppCompatTextView tvTitle, View view) {
    this.root = root;
    this.ivEllipse = ivEllipse;
    this.ivLogo = ivLogo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

}
