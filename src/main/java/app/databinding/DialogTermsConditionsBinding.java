/*
 * Keeps only the root card and the close button of the terms dialog, both set once in the
 * constructor.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Views of dialog_terms_conditions.
 */
public final class DialogTermsConditionsBinding {
  public final CardView root;

  public final AppCompatImageButton btnClose;

  /**
   * ivWarning, tvDesc and tvSubTitle are not stored and cannot be reached through this object.
   */
  public DialogTermsConditionsBinding(CardView root, AppCompatImageButton btnClose,
      AppCompatImageView ivWarning, AppCompatTextView tvDesc, AppCompatTextView tvSubTitle) {
    this.root = root;
    this.btnClose = btnClose;
  }

}
