/*
 * Plain holder for one pay channel card's views, filled once through the constructor.
 */
package app.cardbinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_customer_service_view_holder (a pay channel card).
 */
public final class ItemCustomerServiceViewHolderBinding {
  public final MaterialCardView root;

  public final AppCompatImageView ivService;

  public final AppCompatTextView tvName;

  /**
   * ivHeader is accepted but dropped; only the root, the icon and the name are kept. No argument
   * is checked for null.
   */
  public ItemCustomerServiceViewHolderBinding(MaterialCardView root, ConstraintLayout ivHeader,
      AppCompatImageView ivService, AppCompatTextView tvName) {
    this.root = root;
    this.ivService = ivService;
    this.tvName = tvName;
  }

}
