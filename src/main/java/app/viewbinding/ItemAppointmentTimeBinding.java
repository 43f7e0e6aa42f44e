package app.viewbinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * One class for two row layouts: item_appointment_time_view_holder (accentView = the card, variant
 * 3) and item_contact_us (accentView = the icon, with tvDesc and tvAddress). Fields are typed View;
 * callers cast by layout.
 */
public final class ItemAppointmentTimeBinding {
  public final int variant;

  public final View root;

  public final View accentView;

  public final View tvTitle;

  public final View tvDesc;

  public final View tvAddress;

  public ItemAppointmentTimeBinding(MaterialCardView root, MaterialCardView card, ImageView ivBg,
      ConstraintLayout layBg, AppCompatTextView tvType, int variant) {
    this.variant = variant;
    this.root = root;
    this.accentView = card;
    this.tvTitle = tvType;
    this.tvDesc = null;
    this.tvAddress = null;
  }

  public ItemAppointmentTimeBinding(ConstraintLayout root, AppCompatImageView icon,
      AppCompatTextView tvTitle, AppCompatTextView tvDesc, AppCompatTextView tvAddress) {
    this.variant = 0;
    this.root = root;
    this.accentView = icon;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvAddress = tvAddress;
  }

}
