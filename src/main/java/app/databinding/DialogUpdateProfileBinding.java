/*
 * Keeps the root card, the continue button and the title label of the update profile dialog, set
 * once in the constructor.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_update_profile.
 */
public final class DialogUpdateProfileBinding {
  public final CardView root;

  public final MaterialButton btnContinue;

  public final AppCompatTextView lblTitle;

  /**
   * ivUpdate is not stored and cannot be reached through this object.
   */
  public DialogUpdateProfileBinding(CardView root, MaterialButton btnContinue,
      AppCompatImageButton ivUpdate, AppCompatTextView lblTitle) {
    this.root = root;
    this.btnContinue = btnContinue;
    this.lblTitle = lblTitle;
  }

}
