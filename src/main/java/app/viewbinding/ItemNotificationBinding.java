/*
 * Holder for a date heading and the nested list beneath it. The root is private and is reached
 * through getRoot.
 */
package app.viewbinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of item_notification (a date heading with its nested list of notifications).
 */
public final class ItemNotificationBinding {
  private final ConstraintLayout rootView;

  /**
   * Nothing here sets this list's adapter or layout manager, so the code that binds the heading
   * has to supply them before any rows appear.
   */
  public final RecyclerView rvNotificationItem;

  public final AppCompatTextView tvTitle;

  public ItemNotificationBinding(ConstraintLayout root, RecyclerView rvNotificationItem,
      AppCompatTextView tvTitle) {
    this.rootView = root;
    this.rvNotificationItem = rvNotificationItem;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

}
