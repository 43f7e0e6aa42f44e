/*
 * Keeps the root card and the two buttons of the case brief dialog as public final fields, set
 * once from constructor arguments.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_case_brief.
 */
public final class DialogCaseBriefBinding {
  public final CardView root;

  public final AppCompatImageButton btnClose;

  public final MaterialButton btnOK;

  /**
   * Only root, btnClose and btnOK are stored, so the icon and subtitle cannot be reached through
   * this object.
   */
  public DialogCaseBriefBinding(CardView root, AppCompatImageButton btnClose, MaterialButton btnOK,
      AppCompatImageView ivWarning, AppCompatTextView tvSubTitle) {
    this.root = root;
    this.btnClose = btnClose;
    this.btnOK = btnOK;
  }

}
