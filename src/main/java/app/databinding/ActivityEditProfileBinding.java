package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Unlike the form binding, this one keeps its root as rootView.
 */
public final class ActivityEditProfileBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final AppCompatTextView title;

  public final AppCompatSpinner firstSpinner;

  public final AppCompatSpinner secondSpinner;

  public final AppCompatSpinner thirdSpinner;

  public final AppCompatSpinner fourthSpinner;

  public final MaterialTextView caption;

  public final AppCompatTextView firstValue;

  public final AppCompatTextView secondValue;

  public final AppCompatTextView thirdValue;

  /**
   * Many parameters share a type: two buttons, two inputs, three icons, four spinners and three
   * value views. Swapping two of the same type still compiles but binds the wrong view, so the
   * argument order must match the field order.
   */
  public ActivityEditProfileBinding(ConstraintLayout root, MaterialButton primaryButton,
      MaterialButton secondaryButton, TextInputEditText firstInput, TextInputEditText secondInput,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatTextView title, AppCompatSpinner firstSpinner, AppCompatSpinner secondSpinner,
      AppCompatSpinner thirdSpinner, AppCompatSpinner fourthSpinner, MaterialTextView caption,
      AppCompatTextView firstValue, AppCompatTextView secondValue, AppCompatTextView thirdValue) {
    this.rootView = root;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.title = title;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.fourthSpinner = fourthSpinner;
    this.caption = caption;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }

}
