/*
 * Plain holder for the confirmation dialog's views. It is filled once through the constructor and
 * performs no view lookups itself.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_confirmation.
 */
public final class DialogConfirmationBinding {
  public final CardView root;

  public final MaterialButton btnCancel;

  public final MaterialButton btnOk;

  public final AppCompatTextView lblTitle;

  public final AppCompatTextView lbldesc;

  /**
   * ivUpdate is accepted but not stored, so this binding exposes no reference to it. No argument
   * is checked for null.
   */
  public DialogConfirmationBinding(CardView root, MaterialButton btnCancel, MaterialButton btnOk,
      AppCompatImageButton ivUpdate, AppCompatTextView lblTitle, AppCompatTextView lbldesc) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.lblTitle = lblTitle;
    this.lbldesc = lbldesc;
  }

}
