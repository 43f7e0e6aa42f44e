/*
 * Holder for a remaining-session card. It has the same card, doctor image, name, title and action
 * button as ItemAppointmentBinding, but no date text.
 */
package app.viewbinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_remaining (a remaining-session card).
 */
public final class ItemRemainingBinding {
  public final MaterialCardView root;

  public final AppCompatImageView ivDoctor;

  public final AppCompatTextView tvDoctorName;

  public final AppCompatTextView tvTitle;

  public final MaterialButton btnAction;

  /**
   * Each view is stored as given, with no null checks. Whatever is passed as root is the card view
   * that callers will use.
   */
  public ItemRemainingBinding(MaterialCardView root, AppCompatImageView ivDoctor,
      AppCompatTextView tvDoctorName, AppCompatTextView tvTitle, MaterialButton btnAction) {
    this.root = root;
    this.ivDoctor = ivDoctor;
    this.tvDoctorName = tvDoctorName;
    this.tvTitle = tvTitle;
    this.btnAction = btnAction;
  }

}
