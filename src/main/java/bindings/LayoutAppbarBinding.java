/*
 * Finds the four child views of an app bar header inside a given root and keeps them together with
 * that root. bind looks up each one by id in a fixed order: avatar, back, help, then user name. It
 * builds the binding only when all four are present.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.ralneza.honesthour.R;

/**
 * Views of layout_appbar, the header the inner screens include as "appbar": back, help (the
 * bell), the user's name and picture.
 */
public final class LayoutAppbarBinding {
  public final View root;

  public final AppCompatImageView ivAvatar;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivHelp;

  public final AppCompatTextView tvUserName;

  public LayoutAppbarBinding(View root, AppCompatImageView ivAvatar, AppCompatImageView ivBack,
      AppCompatImageView ivHelp, AppCompatTextView tvUserName) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.tvUserName = tvUserName;
  }

  public static LayoutAppbarBinding bind(View rootView) {
    // id always holds the id currently being looked up, so a failed lookup can be named in the
    // exception below. If iv_back is missing, the message names iv_back, and help and user name
    // are never searched.
    int id = R.id.iv_avatar;
    AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
    if (ivAvatar != null) {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack != null) {
        id = R.id.iv_help;
        AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
        if (ivHelp != null) {
          id = R.id.tv_user_name;
          AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
          if (tvUserName != null) {
            return new LayoutAppbarBinding(rootView, ivAvatar, ivBack, ivHelp, tvUserName);
          }
        }
      }
    }
    // Reached at the first missing view, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

}
