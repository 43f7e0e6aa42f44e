package app.ui;

import android.text.method.TransformationMethod;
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

/**
 * Click handler for three screens, picked by action. 0 toggles the confirm-password field, 1 opens
 * the birth-date picker, and any other value toggles the login password field. For action 1 the
 * order is reversed: first is the binding and second is the activity.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public ProfileClickListener(Object obj, int i, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        try {
            int i;
            int i2 = this.action;
            Object obj = this.second;
            Object obj2 = this.first;
            switch (i2) {
                case 0:
                    ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) obj2;
                    Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                    ActivityChangePasswordBinding profileFormBinding = (ActivityChangePasswordBinding) obj;
                    Intrinsics.checkNotNullParameter(profileFormBinding, "$this_apply");
                    // The flag flips on every click, and the transformation and icon change with
                    // it.
                    if (changePasswordActivity.confirmPasswordVisible) {
                        changePasswordActivity.confirmPasswordVisible = false;
                        profileFormBinding.etConfirmPassword.setTransformationMethod((TransformationMethod) null);
                        profileFormBinding.secondIcon.setImageResource(R.drawable.ic_eye_open);
                    } else {
                        changePasswordActivity.confirmPasswordVisible = true;
                        profileFormBinding.etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        profileFormBinding.secondIcon.setImageResource(R.drawable.ic_eye_off);
                    }
                    TextInputEditText textInputEditText = profileFormBinding.etConfirmPassword;
                    // Keeps the cursor at the end of the text after the transformation change.
                    textInputEditText.setSelection(textInputEditText.length());
                    return;
                case 1:
                    ActivityEditProfileBinding filterBinding = (ActivityEditProfileBinding) obj2;
                    EditProfileActivity editProfileActivity = (EditProfileActivity) obj;
                    Intrinsics.checkNotNullParameter(filterBinding, "$this_apply");
                    Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                    // The caption is disabled while the picker is built, so a second tap cannot
                    // open another. It is re-enabled only after the listener is attached, so an
                    // exception below leaves it disabled.
                    filterBinding.tvBirthDate.setClickable(false);
                    String str = editProfileActivity.dateTime;
                    Intrinsics.checkNotNullParameter(str, "dateTime");
                    // dateTime must be in dd/MM/yyyy form. A non-matching string throws
                    // ParseException, which the catch below rethrows unchanged.
                    Date parse = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(str);
                    Intrinsics.checkNotNull(parse);
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(parse.getTime());
                    // Field 5 is Calendar.DAY_OF_MONTH, so this moves one day ahead. For example,
                    // "14/02/2000" becomes 15/02/2000 at local midnight. That instant goes to both
                    // the constraints builder and the picker builder.
                    instance.add(5, 1);
                    long timeInMillis = instance.getTimeInMillis();
                    com.google.android.material.datepicker.CalendarConstraints constraints = new com.google.android.material.datepicker.CalendarConstraints.Builder()
                            .setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.before(timeInMillis)).setEnd(timeInMillis).build();
                    com.google.android.material.datepicker.MaterialDatePicker<Long> picker = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker()
                            .setTheme(R.style.MaterialCalendarTheme).setCalendarConstraints(constraints).setTitleText("Select date").setSelection(timeInMillis).build();
                    picker.show(editProfileActivity.getSupportFragmentManager(), "Date Picker");
                    // The chosen date's millis pass through DatePickerCallback to
                    // EditBirthDateTextUpdater, which writes them into the caption.
                    picker.addOnPositiveButtonClickListener(new DatePickerCallback(new EditBirthDateTextUpdater(editProfileActivity, filterBinding)));
                    filterBinding.tvBirthDate.setClickable(true);
                    return;
                default:
                    LoginActivity loginActivity = (LoginActivity) obj2;
                    Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                    ActivityLoginBinding editBinding = (ActivityLoginBinding) obj;
                    Intrinsics.checkNotNullParameter(editBinding, "$this_apply");
                    if (loginActivity.passwordVisible) {
                        loginActivity.passwordVisible = false;
                        editBinding.etPassword.setTransformationMethod((TransformationMethod) null);
                        i = R.drawable.ic_eye_open;
                    } else {
                        loginActivity.passwordVisible = true;
                        editBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        i = R.drawable.ic_eye_off;
                    }
                    // Both branches pick the drawable into i first, so a single icon call covers
                    // them.
                    editBinding.ivEye.setImageResource(i);
                    TextInputEditText textInputEditText2 = editBinding.etPassword;
                    textInputEditText2.setSelection(textInputEditText2.length());
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a date parse failure) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
