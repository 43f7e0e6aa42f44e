package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_schedule_day_view_holder (a date card). The card is the root, so root and card are
 * the same view.
 */
public final class ItemScheduleDayViewHolderBinding {
  public final MaterialCardView root;

  public final MaterialCardView card;

  public final AppCompatTextView tvDayName;

  public final AppCompatTextView tvDayNumber;

  public final AppCompatTextView tvMonthName;

  public ItemScheduleDayViewHolderBinding(MaterialCardView root, MaterialCardView card,
      ConstraintLayout layBg, AppCompatTextView tvDayName, AppCompatTextView tvDayNumber,
      AppCompatTextView tvMonthName) {
    this.root = root;
    this.card = card;
    this.tvDayName = tvDayName;
    this.tvDayNumber = tvDayNumber;
    this.tvMonthName = tvMonthName;
  }

}
