/*
 * Keeps the root, icon and title of one row, with the root reached through getRoot and all of them
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of item_me (one row of the "me" menu).
 */
public final class ItemMeBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivProfile;

  public final AppCompatTextView tvTitle;

  /**
   * view and viewTop are not stored and are reachable only by searching from getRoot.
   */
  public ItemMeBinding(ConstraintLayout root, AppCompatImageView ivProfile,
      AppCompatTextView tvTitle, View view, View viewTop) {
    this.rootView = root;
    this.ivProfile = ivProfile;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

}
