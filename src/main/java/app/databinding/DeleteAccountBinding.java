package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * One class for two layouts: item_schedule_day_view_holder and dialog_delete_account. Fields a
 * layout lacks stay null.
 */
public final class DeleteAccountBinding {
  public final View root;

  public final View card;

  public final TextView tvDayName;

  public final TextView tvDayNumber;

  public final View tvMonthName;

  public final View btnCancel;

  public final View btnDelete;

  /** item_schedule_day_view_holder; card is the root again. */
  public DeleteAccountBinding(MaterialCardView root, MaterialCardView card,
      ConstraintLayout layBg, AppCompatTextView tvDayName, AppCompatTextView tvDayNumber,
      AppCompatTextView tvMonthName) {
    this.root = root;
    this.card = card;
    this.tvDayName = tvDayName;
    this.tvDayNumber = tvDayNumber;
    this.tvMonthName = tvMonthName;
    this.btnCancel = null;
    this.btnDelete = null;
  }

  /** dialog_delete_account. */
  public DeleteAccountBinding(CardView root, MaterialButton btnCancel, MaterialButton btnDelete,
      AppCompatImageButton ivUpdate, AppCompatTextView lblTitle, AppCompatTextView lbldesc) {
    this.root = root;
    this.card = null;
    this.tvDayName = null;
    this.tvDayNumber = null;
    this.tvMonthName = null;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

}
