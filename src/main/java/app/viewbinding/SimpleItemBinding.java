package app.viewbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One class for two row layouts: item_job_view_holder (content = the icon, variant 4) and
 * item_notification (content = the nested list, variant 5).
 */
public final class SimpleItemBinding {
  public final int variant;

  private final ConstraintLayout rootView;

  public final View contentView;

  public final AppCompatTextView tvName;

  public SimpleItemBinding(ConstraintLayout root, View content, AppCompatTextView name,
      int variant) {
    this.variant = variant;
    this.rootView = root;
    this.contentView = content;
    this.tvName = name;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

}
