/*
 * Routes clicks from four screens through one listener, with caseIndex picking the branch. The
 * branches apply a promo code on booking confirmation, toggle password visibility on
 * change-password and sign-up, and open a birth-date picker on user information. target and host
 * are untyped, and their roles swap by branch: branch 0 and the default branch expect a binding in
 * target and an activity in host, while branches 1 and 2 expect the activity first. A mismatched
 * pairing fails with ClassCastException at the first cast. Every throwable, checked or not, leaves
 * onClick unchanged through sneakyThrow.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.BookingConfirmationActivity;
import com.ralneza.honesthour.activities.ChangePasswordActivity;
import com.ralneza.honesthour.activities.SignUpActivity;
import com.ralneza.honesthour.activities.UserInformationActivity;
import com.ralneza.honesthour.models.DoctorVO;
import com.ralneza.honesthour.network.requests.PromoCodeRequest;

import app.databinding.ActivityBookingConfirmationBinding;
import app.databinding.ActivityChangePasswordBinding;
import app.databinding.ActivitySignUpBinding;
import app.databinding.ActivityUserInformationBinding;
import api.ApiClient;
import android.text.method.PasswordTransformationMethod;
import app.utils.KeyboardUtils;
import app.viewmodel.PromoCodeCallback;
import app.viewmodel.PromoCodeViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * The values 0, 1 and 2 pick their own branches. Every other value, negative ones included,
     * runs the date-picker branch.
     */
    public final int caseIndex;
    /**
     * Holds a binding for branch 0 and the default branch, and the activity for branches 1 and 2.
     */
    public final Object target;
    /**
     * Holds the activity for branch 0 and the default branch, and the binding for branches 1 and
     * 2.
     */
    public final Object host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    ActivityBookingConfirmationBinding binding = (ActivityBookingConfirmationBinding) this.target;
                    BookingConfirmationActivity activity = (BookingConfirmationActivity) this.host;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // With an empty promo field the click does nothing at all: no keyboard hiding,
                    // no loading dialog and no request.
                    if (String.valueOf(binding.etPromoCode.getText()).length() > 0) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                        KeyboardUtils.hideKeyboard(activity, view);
                        // Any failure while showing the loading dialog is swallowed, so the
                        // request is still sent.
                        try {
                            Dialog dialog = activity.loadingDialog;
                            if (dialog != null) {
                                dialog.show();
                            }
                        } catch (Exception unused) {
                        }
                        // Only the constructor's third argument is set here. The doctor id and
                        // promo code are filled in afterwards through the setters.
                        PromoCodeRequest request = new PromoCodeRequest(null, null, 3, null);
                        // The doctor comes from a static on BookingConfirmationActivity, not from
                        // this activity instance, so it must be assigned before the click. If it
                        // is null, the click throws UninitializedPropertyAccessException after the
                        // loading dialog is already showing.
                        DoctorVO selectedDoctor = BookingConfirmationActivity.doctorVO;
                        if (selectedDoctor == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("doctorVO");
                            throw null;
                        }
                        request.setDoctorId(selectedDoctor.getId());
                        ActivityBookingConfirmationBinding activityBinding = activity.binding;
                        if (activityBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The code text is read again from activity.binding rather than from the
                        // captured binding used for the emptiness check.
                        request.setPromoCode(String.valueOf(activityBinding.etPromoCode.getText()));
                        PromoCodeViewModel viewModel = activity.mViewModel;
                        if (viewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        // enqueue queues the request asynchronously and returns at once. The reply
                        // goes to PromoCodeCallback with the view model, so nothing in this branch
                        // waits for the reply or hides the loading dialog.
                        ApiClient.getService().getPromoCodeData(request).enqueue(new PromoCodeCallback(viewModel));
                    }
                    return;
                }
                // Toggles password visibility. The newPasswordHidden flag, the transformation
                // method and the eye icon always flip together, so they stay in step.
                case 1: {
                    ChangePasswordActivity activity = (ChangePasswordActivity) this.target;
                    ActivityChangePasswordBinding binding = (ActivityChangePasswordBinding) this.host;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    if (activity.newPasswordHidden) {
                        activity.newPasswordHidden = false;
                        binding.etNewPassword.setTransformationMethod(null);
                        binding.fourthIcon.setImageResource(R.drawable.ic_eye_open);
                    } else {
                        activity.newPasswordHidden = true;
                        binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        binding.fourthIcon.setImageResource(R.drawable.ic_eye_off);
                    }
                    TextInputEditText passwordInput = binding.etNewPassword;
                    // After the transformation changes, the cursor is placed at the end of the
                    // text, for example at index 8 for an 8-character password.
                    passwordInput.setSelection(passwordInput.length());
                    return;
                }
                case 2: {
                    SignUpActivity activity = (SignUpActivity) this.target;
                    ActivitySignUpBinding binding = (ActivitySignUpBinding) this.host;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    // Uses the same toggle as branch 1, driven by isPasswordHidden and ivEye on
                    // the sign-up form.
                    if (activity.isPasswordHidden) {
                        activity.isPasswordHidden = false;
                        binding.etPassword.setTransformationMethod(null);
                        binding.ivEye.setImageResource(R.drawable.ic_eye_open);
                    } else {
                        activity.isPasswordHidden = true;
                        binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        binding.ivEye.setImageResource(R.drawable.ic_eye_off);
                    }
                    TextInputEditText passwordInput = binding.etPassword;
                    // Keeps the cursor at the end after each toggle, as in branch 1.
                    passwordInput.setSelection(passwordInput.length());
                    return;
                }
                // Opens a date picker that starts one day after activity.maxBirthDate.
                default: {
                    ActivityUserInformationBinding binding = (ActivityUserInformationBinding) this.target;
                    UserInformationActivity activity = (UserInformationActivity) this.host;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    // lyDate is made unclickable and then clickable again within this same call,
                    // because show() only schedules the picker and returns.
                    binding.lyDate.setClickable(false);
                    String maxBirthDate = activity.maxBirthDate;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxBirthDate, "dateTime");
                    // maxBirthDate must be in dd/MM/yyyy form. The fixed English locale keeps
                    // parsing independent of the device locale. Unparseable text raises
                    // ParseException, which the outer catch rethrows.
                    Date date = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(maxBirthDate);
                    // parse either returns a Date or throws, so this check only enforces the
                    // non-null contract.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(date);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(date.getTime());
                    // Adding one calendar day to a parsed value T usually gives T + 86,400,000 ms.
                    // Across a daylight-saving change in the default time zone it can differ by an
                    // hour.
                    calendar.add(Calendar.DATE, 1);
                    long timeInMillis = calendar.getTimeInMillis();
                    // DateValidatorPointBackward.before marks only days before the given instant
                    // as valid, and setEnd stops the calendar there, so no later day can be
                    // picked.
                    com.google.android.material.datepicker.CalendarConstraints constraints = new com.google.android.material.datepicker.CalendarConstraints.Builder()
                            .setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.before(timeInMillis)).setEnd(timeInMillis).build();
                    // The same next-day millisecond value bounds the calendar and is the first selection.
                    com.google.android.material.datepicker.MaterialDatePicker<Long> datePicker = com.google.android.material.datepicker.MaterialDatePicker.Builder.datePicker()
                            .setTheme(R.style.MaterialCalendarTheme).setCalendarConstraints(constraints).setTitleText("Select date").setSelection(timeInMillis).build();
                    // The positive-button listener is attached after show(). It still takes
                    // effect, because the confirm click can only happen later.
                    datePicker.show(activity.getSupportFragmentManager(), "Date Picker");
                    BirthDateTextUpdater selectedHandler = new BirthDateTextUpdater(activity, binding);
                    DateSelectionListener positiveListener = new DateSelectionListener(selectedHandler);
                    // Confirmations reach BirthDateTextUpdater through DateSelectionListener,
                    // with both the activity and this binding available.
                    datePicker.addOnPositiveButtonClickListener(positiveListener);
                    binding.lyDate.setClickable(true);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Runtime exceptions and errors are rethrown as they are too. The outer throw only
            // keeps the statement valid Java, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The argument order here (target, caseIndex, host) differs from the field order. Callers must
     * pass objects in the roles that the chosen branch casts them to.
     */
    public DispatchClickListener(Object target, int caseIndex, Object host) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.host = host;
    }

    // Rethrows checked exceptions (such as a date parse failure) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable is
        // thrown unchanged rather than wrapped.
        throw (T) thrown;
    }
}
