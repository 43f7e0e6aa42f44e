package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the home header, the ly_user_info block of fragment_home: the user's picture and name,
 * the bell and its badge. Its root is ivHeader.
 */
public final class UserInfoBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView icNoti;

  public final AppCompatTextView ivBadge;

  public final AppCompatImageView ivProfile;

  public final AppCompatTextView tvName;

  public UserInfoBinding(AppCompatImageView icNoti, AppCompatTextView ivBadge,
      ConstraintLayout ivHeader, AppCompatImageView ivProfile, AppCompatTextView tvName) {
    this.root = ivHeader;
    this.icNoti = icNoti;
    this.ivBadge = ivBadge;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
  }

}
