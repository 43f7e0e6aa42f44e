/*
 * Immutable holder for the views of one appointment card. The constructor stores each view it is
 * given, and every field is public and final, so callers read the views directly and a binding can
 * never be pointed at other views.
 */
package app.viewbinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_appointment (a booking card with its date).
 */
public final class ItemAppointmentBinding {
  public final MaterialCardView root;

  public final AppCompatImageView ivDoctor;

  public final AppCompatTextView tvDoctorName;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvDate;

  public final MaterialButton btnAction;

  /**
   * Arguments are stored in the order they are declared. No null checks are made, so a missing
   * view shows up only when a caller uses it.
   */
  public ItemAppointmentBinding(MaterialCardView root, AppCompatImageView ivDoctor,
      AppCompatTextView tvDoctorName, AppCompatTextView tvTitle, AppCompatTextView tvDate,
      MaterialButton btnAction) {
    this.root = root;
    this.ivDoctor = ivDoctor;
    this.tvDoctorName = tvDoctorName;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.btnAction = btnAction;
  }

}
