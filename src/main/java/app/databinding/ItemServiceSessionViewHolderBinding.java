package app.databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_service_session_view_holder (a session package card). The card is the root, so
 * root and card are the same view.
 */
public final class ItemServiceSessionViewHolderBinding {
  public final MaterialCardView root;

  public final MaterialCardView card;

  public final AppCompatTextView tvType;

  public final AppCompatTextView tvPrice;

  public ItemServiceSessionViewHolderBinding(MaterialCardView root, MaterialCardView card,
      ImageView ivBg, AppCompatTextView tvPrice, AppCompatTextView tvType) {
    this.root = root;
    this.card = card;
    this.tvType = tvType;
    this.tvPrice = tvPrice;
  }

}
