/*
 * Handles many click actions across the app's screens and dialogs in one listener. caseIndex
 * chooses the branch, and target holds the activity, dialog or fragment that the branch casts to.
 * The branches close screens, start other activities, validate the edit-profile and login forms,
 * and forward dialog confirmations to their delegates. Edit-profile submission sends an
 * UpdateProfileRequest asynchronously and hands the reply to UpdateProfileCallback. Branches 11
 * and 14 share state through the static ChooseImageDialog.chooser: branch 11 sets it before
 * showing the dialog, and branch 14 reads it on click.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.BookingSubmittedActivity;
import com.ralneza.honesthour.activities.ChangeLanguageActivity;
import com.ralneza.honesthour.activities.ChangePasswordActivity;
import com.ralneza.honesthour.activities.CheckEmailActivity;
import com.ralneza.honesthour.activities.CommonWebViewActivity;
import com.ralneza.honesthour.activities.DoctorProfileActivity;
import com.ralneza.honesthour.activities.EditProfileActivity;
import com.ralneza.honesthour.activities.ForgotPasswordActivity;
import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.MainActivity;
import com.ralneza.honesthour.activities.NotificationListActivity;
import com.ralneza.honesthour.activities.ResetPasswordActivity;
import com.ralneza.honesthour.activities.ScheduleAppointmentActivity;
import com.ralneza.honesthour.activities.SignUpActivity;
import com.ralneza.honesthour.activities.UserInformationActivity;
import com.ralneza.honesthour.activities.WelcomeActivity;
import com.ralneza.honesthour.fragments.AppointmentFragmentV2;
import com.ralneza.honesthour.network.requests.UpdateProfileRequest;

import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityEditProfileBinding;
import app.delegates.ImagePickerDelegate;
import app.dialogs.CaseBriefDialog;
import app.dialogs.ChooseImageDialog;
import app.dialogs.ConfirmationDialog;
import app.dialogs.DeleteAccountDialog;
import app.dialogs.TermsConditionsDialog;
import api.ApiClient;
import app.utils.KeyboardUtils;
import app.viewmodel.EditProfileViewModel;
import app.viewmodel.UpdateProfileCallback;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * The values 0 to 17 pick named branches. Any other value, negative ones included, treats
     * target as an AppointmentFragmentV2.
     */
    public final int caseIndex;
    /**
     * Held untyped so that one class serves every branch. A target of the wrong type for the
     * chosen branch throws ClassCastException at the cast.
     */
    public final Object target;


    @Override
    public final void onClick(View view) {
        // Only branch 8 reads this. It starts at 1 and drops to 0 when a login field is empty.
        int valid = 1;
        switch (this.caseIndex) {
            case 0:
                BookingSubmittedActivity bookingSubmittedActivity = (BookingSubmittedActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingSubmittedActivity, "this$0");
                Intent intent = new Intent(bookingSubmittedActivity, MainActivity.class);
                // MainActivity starts in a fresh task with the earlier screens cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // selectedTab is a static rather than an Intent extra. It is set before
                // startActivity, and the last value written before MainActivity reads it wins.
                MainActivity.selectedTab = 2;
                bookingSubmittedActivity.startActivity(intent);
                return;
            case 1:
                ChangeLanguageActivity changeLanguageActivity = (ChangeLanguageActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeLanguageActivity, "this$0");
                changeLanguageActivity.finish();
                return;
            case 2:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                changePasswordActivity.finish();
                return;
            case 3:
                CheckEmailActivity checkEmailActivity = (CheckEmailActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkEmailActivity, "this$0");
                // The mailto URI and both extras are fixed strings. finish runs as soon as
                // startActivity returns, so this screen closes while the mail intent is handled.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("mailto:email_to"));
                intent2.putExtra("android.intent.extra.SUBJECT", "email_subject");
                intent2.putExtra("android.intent.extra.TEXT", "email_body");
                checkEmailActivity.startActivity(intent2);
                checkEmailActivity.finish();
                return;
            case 4:
                CommonWebViewActivity commonWebViewActivity = (CommonWebViewActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonWebViewActivity, "this$0");
                commonWebViewActivity.finish();
                return;
            case 5:
                DoctorProfileActivity doctorProfileActivity = (DoctorProfileActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doctorProfileActivity, "this$0");
                doctorProfileActivity.finish();
                return;
            case 6:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                ActivityEditProfileBinding editProfileBinding = editProfileActivity.binding;
                if (editProfileBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Checks run in this order and stop at the first failure: first input,
                // genderCode, caption, second input, countryCode, educationCode. A negative
                // option id counts as not chosen and gets only a short toast. cityCode and
                // photo are not checked.
                Editable text = editProfileBinding.firstInput.getText();
                // Stays false unless every check passes, so any single failed check blocks
                // submission.
                boolean complete = false;
                if (text == null || text.length() == 0) {
                    // Empty text fields get an inline error on the view itself. An unchosen option
                    // id has no field to mark, so it is reported with a toast instead.
                    editProfileBinding.firstInput.setError(editProfileActivity.getString(R.string.require));
                } else if (editProfileActivity.genderCode < 0) {
                    Toast.makeText(editProfileActivity, editProfileActivity.getString(R.string.require), Toast.LENGTH_SHORT).show();
                } else {
                    CharSequence text2 = editProfileBinding.tvBirthDate.getText();
                    if (text2 == null || text2.length() == 0) {
                        editProfileBinding.tvBirthDate.setError(editProfileActivity.getString(R.string.require));
                    } else {
                        Editable text3 = editProfileBinding.secondInput.getText();
                        if (text3 == null || text3.length() == 0) {
                            editProfileBinding.secondInput.setError(editProfileActivity.getString(R.string.require));
                        } else if (editProfileActivity.countryCode < 0) {
                            Toast.makeText(editProfileActivity, editProfileActivity.getString(R.string.require), Toast.LENGTH_SHORT).show();
                        } else if (editProfileActivity.educationCode < 0) {
                            Toast.makeText(editProfileActivity, editProfileActivity.getString(R.string.require), Toast.LENGTH_SHORT).show();
                        } else {
                            complete = true;
                        }
                    }
                }
                if (complete) {
                    // A failure while showing the loading dialog is ignored, so the request still
                    // goes out.
                    try {
                        Dialog dialog = editProfileActivity.loadingDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Exception unused) {
                    }
                    // An unset view model throws UninitializedPropertyAccessException, and by then
                    // the loading dialog has already been shown.
                    EditProfileViewModel editProfileViewModel = editProfileActivity.mViewModel;
                    if (editProfileViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                        throw null;
                    }
                    // The four ids are copied into locals before the request is built. cityCode
                    // may still be negative here, since no check covers it.
                    int countryCode = editProfileActivity.countryCode;
                    int cityCode = editProfileActivity.cityCode;
                    int educationCode = editProfileActivity.educationCode;
                    int genderCode = editProfileActivity.genderCode;
                    ActivityEditProfileBinding editProfileBinding2 = editProfileActivity.binding;
                    if (editProfileBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // String.valueOf would turn a null Editable into the text "null". secondInput
                    // was already confirmed non-empty, so that case cannot reach this line.
                    String phone = String.valueOf(editProfileBinding2.secondInput.getText());
                    // Arguments go in as first input, second input, caption and photo, then
                    // the option ids in the order third, second, first, fourth. Keep this order in
                    // step with the UpdateProfileRequest constructor.
                    UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(String.valueOf(editProfileBinding2.firstInput.getText()), phone, editProfileBinding2.tvBirthDate.getText().toString(), editProfileActivity.photo, Integer.valueOf(cityCode), Integer.valueOf(countryCode), Integer.valueOf(genderCode), Integer.valueOf(educationCode));
                    // The call is queued asynchronously, so the click returns at once. The reply
                    // goes to UpdateProfileCallback with the view model.
                    ApiClient.getService().updateProfileData(updateProfileRequest).enqueue(new UpdateProfileCallback(editProfileViewModel));
                    return;
                }
                // Reached after a failed check. The error or toast has already been shown, and no
                // request is made.
                return;
            case 7:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                forgotPasswordActivity.finish();
                return;
            case 8:
                LoginActivity loginActivity = (LoginActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                // The keyboard is hidden before validation, so it closes even when a field is then
                // flagged.
                KeyboardUtils.hideKeyboard(loginActivity, view);
                ActivityLoginBinding loginBinding = loginActivity.binding;
                if (loginBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Email is checked before password, so with both fields empty only etEmail gets
                // the error. An empty email with password "x" also blocks login.
                Editable text4 = loginBinding.etEmail.getText();
                if (text4 == null || text4.length() == 0) {
                    loginBinding.etEmail.setError(loginActivity.getString(R.string.require));
                    valid = 0;
                } else {
                    Editable text5 = loginBinding.etPassword.getText();
                    if (text5 == null || text5.length() == 0) {
                        loginBinding.etPassword.setError(loginActivity.getString(R.string.require));
                        valid = 0;
                    }
                }
                if (valid != 0) {
                    // login() runs only when both fields are non-empty. Their content is not
                    // checked here.
                    loginActivity.login();
                    return;
                }
                return;
            case 9:
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resetPasswordActivity, "this$0");
                // Goes through the activity's back handling rather than finish, so any back-press
                // behaviour of ResetPasswordActivity applies.
                resetPasswordActivity.onBackPressed();
                return;
            case 10:
                ScheduleAppointmentActivity scheduleAppointmentActivity = (ScheduleAppointmentActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleAppointmentActivity, "this$0");
                // Opens the notification list on top of the schedule screen without finishing it,
                // so back returns here.
                scheduleAppointmentActivity.startActivity(new Intent(scheduleAppointmentActivity, NotificationListActivity.class));
                return;
            case 11:
                UserInformationActivity userInformationActivity = (UserInformationActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userInformationActivity, "this$0");
                // The static chooser must be set before the dialog is shown, because branch 14
                // reads it when the dialog's button is clicked. The last activity assigned wins.
                ChooseImageDialog.chooser = userInformationActivity;
                new ChooseImageDialog().show(userInformationActivity.getSupportFragmentManager(), "choose_image");
                return;
            case 12:
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                welcomeActivity.startActivity(new Intent(welcomeActivity, SignUpActivity.class));
                // finish after starting sign-up means that going back from sign-up does not return
                // to the welcome screen.
                welcomeActivity.finish();
                return;
            case 13:
                androidx.fragment.app.DialogFragment caseBriefDialog = (CaseBriefDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caseBriefDialog, "this$0");
                caseBriefDialog.dismiss();
                return;
            case 14:
                com.google.android.material.bottomsheet.BottomSheetDialogFragment chooseImageDialog = (ChooseImageDialog) this.target;
                ImagePickerDelegate imagePickerDelegate = ChooseImageDialog.chooser;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chooseImageDialog, "this$0");
                imagePickerDelegate = ChooseImageDialog.chooser;
                // If no chooser was set, the click throws UninitializedPropertyAccessException and
                // the dialog stays open. Otherwise the picker is opened with argument 2 before the
                // dialog is dismissed.
                if (imagePickerDelegate != null) {
                    imagePickerDelegate.openImagePicker(2);
                    chooseImageDialog.dismiss();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDelegate");
                    throw null;
                }
            case 15:
                ConfirmationDialog confirmationDialog = (ConfirmationDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmationDialog, "this$0");
                // onConfirm runs before dismiss, so an exception in it skips the dismiss call.
                confirmationDialog.delegate.onConfirm();
                confirmationDialog.dismiss();
                return;
            case 16:
                DeleteAccountDialog deleteAccountDialog = (DeleteAccountDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteAccountDialog, "this$0");
                // Unlike cases 13, 15 and 17, this branch only notifies the host and makes no dismiss
                // call.
                deleteAccountDialog.host.onDeleteConfirmed();
                return;
            case 17:
                androidx.fragment.app.DialogFragment termsDialog = (TermsConditionsDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(termsDialog, "this$0");
                termsDialog.dismiss();
                return;
            default:
                androidx.fragment.app.Fragment fragment = (AppointmentFragmentV2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context when the click arrives.
                Intent intent3 = new Intent(fragment.requireContext(), NotificationListActivity.class);
                fragment.startActivity(intent3);
                return;
        }
    }

    /**
     * This constructor takes caseIndex first, unlike DispatchClickListener, whose constructor
     * takes target first.
     */
    public NavigationClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
