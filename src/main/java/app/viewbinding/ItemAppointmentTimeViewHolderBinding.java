package app.viewbinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_appointment_time_view_holder (a time chip). The card is the root, so root and card
 * are the same view.
 */
public final class ItemAppointmentTimeViewHolderBinding {
  public final MaterialCardView root;

  public final MaterialCardView card;

  public final AppCompatTextView tvType;

  public ItemAppointmentTimeViewHolderBinding(MaterialCardView root, MaterialCardView card,
      ImageView ivBg, ConstraintLayout layBg, AppCompatTextView tvType) {
    this.root = root;
    this.card = card;
    this.tvType = tvType;
  }

}
