/*
 * Groups the views of a password-change screen so callers reach them through final fields instead
 * of looking each one up: one button, three text inputs, four icons and a title. The constructor
 * only stores what it is given.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityChangePasswordBinding {
  public final MaterialButton button;

  public final TextInputEditText etConfirmPassword;

  public final TextInputEditText etCurrentPassword;

  public final TextInputEditText etNewPassword;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final AppCompatImageView fourthIcon;

  public final AppCompatTextView title;

  /**
   * The root layout is accepted but not kept, so no field exposes it. The three inputs share one
   * type, and so do the four icons, so only argument position ties each to its field; a swapped
   * call still compiles.
   */
  public ActivityChangePasswordBinding(ConstraintLayout root, MaterialButton button, TextInputEditText etConfirmPassword,
      TextInputEditText etCurrentPassword, TextInputEditText etNewPassword, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon,
      AppCompatTextView title) {
    this.button = button;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.title = title;
  }

}
