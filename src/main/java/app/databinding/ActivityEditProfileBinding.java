/*
 * Holds final references to the views of a profile-editing screen: the root layout, two buttons,
 * two text inputs, three icons, four spinners and several text views. The constructor copies each
 * argument into the field of the same name and does nothing else, so a binding is only as complete
 * as the views passed to it.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityEditProfileBinding {
  /**
   * This is the layout that contains the other views, taken from the constructor's root parameter.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final AppCompatTextView lblCity;

  public final AppCompatSpinner spnCity;

  /**
   * The four spinners share one type and sit next to each other in the parameter list, so the call
   * site must pass them in the order city, gender, country, education or they bind to the wrong
   * fields.
   */
  public final AppCompatSpinner spnGender;

  public final AppCompatSpinner spnCountry;

  public final AppCompatSpinner spnEducation;

  public final MaterialTextView tvBirthDate;

  public final AppCompatTextView tvEmail;

  public final AppCompatTextView tvTimeZone;

  public final AppCompatTextView tvTitle;

  public ActivityEditProfileBinding(ConstraintLayout root, MaterialButton primaryButton,
      MaterialButton secondaryButton, TextInputEditText firstInput, TextInputEditText secondInput,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
      AppCompatTextView lblCity, AppCompatSpinner spnCity, AppCompatSpinner spnGender,
      AppCompatSpinner spnCountry, AppCompatSpinner spnEducation, MaterialTextView tvBirthDate,
      AppCompatTextView tvEmail, AppCompatTextView tvTimeZone, AppCompatTextView tvTitle) {
    this.rootView = root;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.lblCity = lblCity;
    this.spnCity = spnCity;
    this.spnGender = spnGender;
    this.spnCountry = spnCountry;
    this.spnEducation = spnEducation;
    this.tvBirthDate = tvBirthDate;
    this.tvEmail = tvEmail;
    this.tvTimeZone = tvTimeZone;
    this.tvTitle = tvTitle;
  }

}
