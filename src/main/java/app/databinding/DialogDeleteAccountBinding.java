/*
 * Keeps the root card and the cancel and delete buttons of the delete account dialog as fields set
 * once in the constructor.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_delete_account.
 */
public final class DialogDeleteAccountBinding {
  public final CardView root;

  public final MaterialButton btnCancel;

  public final MaterialButton btnDelete;

  /**
   * Only root and the two buttons are stored. The icon and both labels cannot be reached through
   * this object.
   */
  public DialogDeleteAccountBinding(CardView root, MaterialButton btnCancel,
      MaterialButton btnDelete, AppCompatImageButton ivUpdate, AppCompatTextView lblTitle,
      AppCompatTextView lbldesc) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

}
