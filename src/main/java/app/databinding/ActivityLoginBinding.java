/*
 * Holds final references to a login screen's views: three buttons, email and password inputs, an
 * eye icon and a title, all set once by the constructor.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityLoginBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialButton thirdButton;

  public final TextInputEditText etEmail;

  public final TextInputEditText etPassword;

  public final AppCompatImageView ivEye;

  public final AppCompatTextView tvTitle;

  /**
   * The root layout is accepted but not stored. The three buttons share a type, so they must be
   * passed as primary, secondary, then third.
   */
  public ActivityLoginBinding(ConstraintLayout root, MaterialButton primaryButton,
      MaterialButton secondaryButton, MaterialButton thirdButton, TextInputEditText etEmail,
      TextInputEditText etPassword, AppCompatImageView ivEye, AppCompatTextView tvTitle) {
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.thirdButton = thirdButton;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.tvTitle = tvTitle;
  }

}
