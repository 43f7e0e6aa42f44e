package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * One class for two layouts: item_service_session_view_holder and the home header ly_user_info.
 * Fields a layout lacks stay null.
 */
public final class ServiceSessionBinding {
  public final View root;

  public final View card;

  public final TextView tvSession;

  public final TextView tvPrice;

  public final View icNoti;

  public final View ivBadge;

  public final ImageView ivProfile;

  public final TextView tvName;

  /** item_service_session_view_holder; card is the root again. */
  public ServiceSessionBinding(MaterialCardView root, MaterialCardView card, ImageView ivBg,
      AppCompatTextView tvPrice, AppCompatTextView tvType) {
    this.root = root;
    this.card = card;
    this.tvSession = tvType;
    this.tvPrice = tvPrice;
    this.icNoti = null;
    this.ivBadge = null;
    this.ivProfile = null;
    this.tvName = null;
  }

  /** ly_user_info (home header). */
  public ServiceSessionBinding(AppCompatImageView icNoti, AppCompatTextView ivBadge,
      ConstraintLayout ivHeader, AppCompatImageView ivProfile, AppCompatTextView tvName) {
    this.root = ivHeader;
    this.card = null;
    this.tvSession = null;
    this.tvPrice = null;
    this.icNoti = icNoti;
    this.ivBadge = ivBadge;
    this.ivProfile = ivProfile;
    this.tvName = tvName;
  }

}
