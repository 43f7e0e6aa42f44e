package app.databinding;

import android.view.ViewGroup;

/**
 * One class for layouts holding three bound views r, s and t under a root: item_parent_service_session
 * (icon, list, title), dialog_update_profile (button, icon, title), activity_notification_list
 * (app bar, empty label, list) and the web-view screen (s = progress bar). Callers cast each field.
 */
public final class ThreeViewBinding {
  public final int variant;

  private final ViewGroup root;

  public final Object r;

  public final Object s;

  public final Object t;

  public ThreeViewBinding(ViewGroup root, Object r, Object s, Object t, int variant) {
    this.variant = variant;
    this.root = root;
    this.r = r;
    this.s = s;
    this.t = t;
  }

  public ViewGroup h() {
    return root;
  }

}
