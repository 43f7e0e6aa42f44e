/*
 * Finds the four child views of the tab header inside a given root and keeps them together with
 * that root. bind looks up each one by id and returns the binding only when every lookup succeeds.
 * It throws at the first view that is missing.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.ralneza.honesthour.R;

/**
 * Views of layout_tab_appbar, the header the tab screens include as "appbar": the user's name and
 * picture, the bookings bell and its badge.
 */
public final class LayoutTabAppbarBinding {
  public final View root;

  public final AppCompatImageView imgMyBookings;

  /**
   * Declared as a plain View, so the lookup accepts a view of any class under this id.
   */
  public final View imgNotifications;

  public final AppCompatImageView imgProfile;

  public final AppCompatTextView txtUserName;

  public LayoutTabAppbarBinding(View root, AppCompatImageView imgMyBookings, View imgNotifications,
      AppCompatImageView imgProfile, AppCompatTextView txtUserName) {
    this.root = root;
    this.imgMyBookings = imgMyBookings;
    this.imgNotifications = imgNotifications;
    this.imgProfile = imgProfile;
    this.txtUserName = txtUserName;
  }

  public static LayoutTabAppbarBinding bind(View rootView) {
    // id tracks the current lookup so the exception can name the first missing view. The order is
    // my bookings, notifications, profile, then user name.
    int id = R.id.img_my_bookings;
    AppCompatImageView imgMyBookings = ViewBindings.findChildViewById(rootView, id);
    if (imgMyBookings != null) {
      id = R.id.img_notifications;
      View imgNotifications = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifications != null) {
        id = R.id.img_profile;
        AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
        if (imgProfile != null) {
          id = R.id.txt_user_name;
          AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
          if (txtUserName != null) {
            return new LayoutTabAppbarBinding(rootView, imgMyBookings, imgNotifications, imgProfile,
                txtUserName);
          }
        }
      }
    }
    // Every missing view ends here, with its resource name in the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }

}
