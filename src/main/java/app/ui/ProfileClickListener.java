/*
 * Handles three click actions chosen by the code given at construction, casting first and second
 * differently for each. 0 shows or hides the confirm password on the change password screen. 1
 * opens a date picker for the edit profile birth date, limited by the activity's maxBirthDate. Any
 * other code shows or hides the login password. Every branch runs inside a catch that rethrows any
 * Throwable unchanged, so the date parse's checked ParseException can leave onClick, which
 * declares none.
 */
package app.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.ChangePasswordActivity;
import com.ralneza.honesthour.activities.EditProfileActivity;
import com.ralneza.honesthour.activities.LoginActivity;
import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityEditProfileBinding;
import app.databinding.ActivityChangePasswordBinding;
import android.text.method.PasswordTransformationMethod;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public ProfileClickListener(Object first, int action, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Set only in the login branch, so both of its cases share one icon call.
            int iconRes;
            switch (action) {
                // Toggles confirmPasswordHidden together with etConfirmPassword's transformation
                // and the secondIcon drawable; the flag and icon must change together to keep
                // matching.
                case 0:
                    ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) first;
                    Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                    ActivityChangePasswordBinding changePasswordBinding = (ActivityChangePasswordBinding) second;
                    Intrinsics.checkNotNullParameter(changePasswordBinding, "$this_apply");
                    if (changePasswordActivity.confirmPasswordHidden) {
                        changePasswordActivity.confirmPasswordHidden = false;
                        changePasswordBinding.etConfirmPassword.setTransformationMethod(null);
                        changePasswordBinding.secondIcon.setImageResource(R.drawable.ic_eye_open);
                    } else {
                        changePasswordActivity.confirmPasswordHidden = true;
                        changePasswordBinding.etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        changePasswordBinding.secondIcon.setImageResource(R.drawable.ic_eye_off);
                    }
                    TextInputEditText textInputEditText = changePasswordBinding.etConfirmPassword;
                    // Moves the cursor to the end of the text after the transformation changes.
                    textInputEditText.setSelection(textInputEditText.length());
                    return;
                case 1:
                    // In this branch the binding comes first and the activity second, the reverse
                    // of the other branches.
                    ActivityEditProfileBinding editProfileBinding = (ActivityEditProfileBinding) first;
                    EditProfileActivity editProfileActivity = (EditProfileActivity) second;
                    Intrinsics.checkNotNullParameter(editProfileBinding, "$this_apply");
                    Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                    // Disabled while the picker is built and re-enabled once show has been called.
                    editProfileBinding.tvBirthDate.setClickable(false);
                    String maxBirthDate = editProfileActivity.maxBirthDate;
                    Intrinsics.checkNotNullParameter(maxBirthDate, "dateTime");
                    // maxBirthDate must be in dd/MM/yyyy form. A non-matching string throws
                    // ParseException, which the catch below rethrows unchanged.
                    Date date = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(maxBirthDate);
                    Intrinsics.checkNotNull(date);
                    // Example: a maxBirthDate of "31/12/2005" parses to 31 Dec 2005 00:00 in the
                    // device's default zone, and adding one day gives the millis of 1 Jan 2006
                    // 00:00.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(date.getTime());
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    long timeInMillis = calendar.getTimeInMillis();
                    // DateValidatorPointBackward.before admits only days before timeInMillis, and
                    // the same instant becomes the calendar's end, which is why one day was added
                    // to reach it.
                    com.google.android.material.datepicker.CalendarConstraints constraints = new com.google.android.material.datepicker.CalendarConstraints.Builder()
                            .setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.before(timeInMillis)).setEnd(timeInMillis).build();
                    com.google.android.material.datepicker.MaterialDatePicker<Long> picker = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker()
                            .setTheme(R.style.MaterialCalendarTheme).setCalendarConstraints(constraints).setTitleText("Select date").setSelection(timeInMillis).build();
                    picker.show(editProfileActivity.getSupportFragmentManager(), "Date Picker");
                    // The listener is added after show; a confirmed Long flows through
                    // DatePickerCallback into EditBirthDateTextUpdater, which writes the formatted
                    // date to tvBirthDate.
                    picker.addOnPositiveButtonClickListener(new DatePickerCallback(new EditBirthDateTextUpdater(editProfileActivity, editProfileBinding)));
                    // show does not wait for the dialog to close, so the field is clickable again
                    // at once.
                    editProfileBinding.tvBirthDate.setClickable(true);
                    return;
                // Any code other than 0 and 1, for example 2, is treated as the login password
                // toggle.
                default:
                    LoginActivity loginActivity = (LoginActivity) first;
                    Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                    ActivityLoginBinding loginBinding = (ActivityLoginBinding) second;
                    Intrinsics.checkNotNullParameter(loginBinding, "$this_apply");
                    if (loginActivity.passwordHidden) {
                        loginActivity.passwordHidden = false;
                        loginBinding.etPassword.setTransformationMethod(null);
                        iconRes = R.drawable.ic_eye_open;
                    } else {
                        loginActivity.passwordHidden = true;
                        loginBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        iconRes = R.drawable.ic_eye_off;
                    }
                    // Both branches pick the drawable into iconRes first, so a single icon call covers
                    // them.
                    loginBinding.ivEye.setImageResource(iconRes);
                    TextInputEditText textInputEditText2 = loginBinding.etPassword;
                    // Moves the cursor to the end of the text after the transformation changes.
                    textInputEditText2.setSelection(textInputEditText2.length());
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a date parse failure) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable propagates
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
