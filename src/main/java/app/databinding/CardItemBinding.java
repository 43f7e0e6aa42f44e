/*
 * Binds one card-like item that can come from any of three layouts. The common fields are typed as
 * View or ViewGroup so callers can treat each layout alike, and variant tells them apart.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding {
  // tells which of the layouts this binding was created for
  public final int variant;

  public final ViewGroup rootView;

  public final View frame;

  public final View badge;

  public final View icon;

  public final AppCompatTextView label;

  /**
   * The caller chooses variant here; the badge is a text label and the frame may be any View.
   */
  public CardItemBinding(CardView root, View frame, ImageView icon, AppCompatTextView label,
      AppCompatTextView badge, int variant) {
    this.variant = variant;
    this.rootView = root;
    this.frame = frame;
    this.badge = badge;
    this.icon = icon;
    this.label = label;
  }

  /**
   * Fixes variant at 0; a Guideline fills frame.
   */
  public CardItemBinding(ConstraintLayout root, Guideline frame, AppCompatImageView icon,
      ImageView badge, AppCompatTextView label) {
    this.variant = 0;
    this.rootView = root;
    this.frame = frame;
    this.badge = badge;
    this.icon = icon;
    this.label = label;
  }

  /**
   * Fixes variant at 3; the inner container becomes rootView, while the outer card becomes frame
   * and a RadioButton fills icon.
   */
  public CardItemBinding(MaterialCardView frame, ImageView badge, ConstraintLayout container,
      RadioButton icon, AppCompatTextView label) {
    this.variant = 3;
    this.rootView = container;
    this.frame = frame;
    this.badge = badge;
    this.icon = icon;
    this.label = label;
  }

}
