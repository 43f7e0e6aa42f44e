/*
 * Routes clicks from many screens through one listener. The constructor pairs an integer action id
 * with the object it acts on, and onClick switches on that id, casts the target to the type that
 * id expects and runs that screen's action. Most actions close a screen, dismiss a dialog or open
 * another activity. The forgot-password, change-language and doctor-profile cases also validate
 * input, send a request, persist a setting or hand booking data to the next screen.
 */
package app.clicks;

import api.ApiClient;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.BookingConfirmationActivity;
import com.ralneza.honesthour.activities.BookingSubmittedActivity;
import com.ralneza.honesthour.activities.ChangeLanguageActivity;
import com.ralneza.honesthour.activities.ChangePasswordActivity;
import com.ralneza.honesthour.activities.CheckEmailActivity;
import com.ralneza.honesthour.activities.ChooseLanguageActivity;
import com.ralneza.honesthour.activities.ContactUsActivity;
import com.ralneza.honesthour.activities.DoctorProfileActivity;
import com.ralneza.honesthour.activities.ForgotPasswordActivity;
import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.NotificationListActivity;
import com.ralneza.honesthour.activities.ResetPasswordActivity;
import com.ralneza.honesthour.activities.ScheduleAppointmentActivity;
import com.ralneza.honesthour.fragments.HomeFragment;
import com.ralneza.honesthour.fragments.OurServicesFragment;
import com.ralneza.honesthour.models.DoctorSessionVO;
import com.ralneza.honesthour.models.DoctorVO;
import com.ralneza.honesthour.models.ServiceSessionVO;
import com.ralneza.honesthour.network.requests.ForgetPasswordRequest;

import databinding.ActivityForgotPasswordBinding;


import app.dialogs.ChooseImageDialog;
import app.dialogs.ConfirmationDialog;
import app.dialogs.DeleteAccountDialog;
import app.dialogs.UpdateProfileDialog;

import app.viewmodel.ForgotPasswordResponseCallback;
import app.viewmodel.ForgotPasswordViewModel;

import locale.LocalizeManager;

import kotlin.jvm.internal.Intrinsics;

public final class ViewActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must agree with the runtime type of target, because each
     * branch casts target without checking and a mismatch throws ClassCastException on click.
     */
    public final int actionId;
    /**
     * The screen, fragment or dialog the action runs on; a null target passes the cast but is
     * rejected by the Kotlin null check in every branch, so the click throws.
     */
    public final Object target;

    public ViewActionListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 1 to 18 each have a case; any other id, zero or negative included, falls to the
        // default branch and is treated as an OurServicesFragment.
        switch (this.actionId) {
            case 18:
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Fragments are not a Context themselves, so the intent is built from
                // requireContext(), which throws if the fragment is no longer attached.
                homeFragment.startActivity(new Intent(homeFragment.requireContext(), NotificationListActivity.class));
                return;
            case 10:
                LoginActivity loginActivity = (LoginActivity) this.target;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.startActivity(new Intent(loginActivity, ForgotPasswordActivity.class));
                return;
            case 14:
                ChooseImageDialog chooseImageDialog = (ChooseImageDialog) this.target;
                Intrinsics.checkNotNullParameter(chooseImageDialog, "this$0");
                chooseImageDialog.dismiss();
                return;
            case 15:
                ConfirmationDialog confirmationDialog = (ConfirmationDialog) this.target;
                Intrinsics.checkNotNullParameter(confirmationDialog, "this$0");
                confirmationDialog.dismiss();
                return;
            case 16:
                DeleteAccountDialog deleteAccountDialog = (DeleteAccountDialog) this.target;
                Intrinsics.checkNotNullParameter(deleteAccountDialog, "this$0");
                deleteAccountDialog.dismiss();
                return;
            case 17:
                UpdateProfileDialog updateProfileDialog = (UpdateProfileDialog) this.target;
                Intrinsics.checkNotNullParameter(updateProfileDialog, "this$0");
                updateProfileDialog.dismiss();
                return;
            case 7:
                ContactUsActivity contactUsActivity = (ContactUsActivity) this.target;
                Intrinsics.checkNotNullParameter(contactUsActivity, "this$0");
                contactUsActivity.finish();
                return;
            case 9:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                // The binding is a late-initialised property; reading it before the activity set
                // it throws an uninitialised-property error right here instead of a
                // NullPointerException further on.
                ActivityForgotPasswordBinding forgotPasswordBinding = forgotPasswordActivity.binding;
                if (forgotPasswordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = forgotPasswordBinding.etEmail.getText();
                // Only null or zero-length text counts as empty, so an address made of spaces
                // passes this check and is sent as typed.
                boolean emailEmpty = text == null || text.length() == 0;
                if (emailEmpty) {
                    forgotPasswordBinding.etEmail.setError(forgotPasswordActivity.getString(R.string.require));
                }
                // On empty input the field shows the required error and nothing is sent.
                if (!emailEmpty) {
                    // Any failure to show the loading dialog is swallowed so the request still
                    // goes out; a null dialog is simply skipped.
                    try {
                        Dialog dialog = forgotPasswordActivity.loadingDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Exception unused) {
                    }
                    ForgetPasswordRequest forgetPasswordRequest = new ForgetPasswordRequest(null, 1, null);
                    // The binding is read and checked again here; the else branch throws the same
                    // uninitialised-property error as above.
                    ActivityForgotPasswordBinding forgotPasswordBinding3 = forgotPasswordActivity.binding;
                    if (forgotPasswordBinding3 != null) {
                        forgetPasswordRequest.setEmail(String.valueOf(forgotPasswordBinding3.etEmail.getText()));
                        ForgotPasswordViewModel viewModel = forgotPasswordActivity.mViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                            throw null;
                        }
                        // The call is queued on the network client and returns at once; the
                        // outcome is handled later by a ForgotPasswordResponseCallback built
                        // around the view model, and nothing in this branch hides the loading
                        // dialog.
                        ApiClient.getService().forgetPassword(forgetPasswordRequest).enqueue(new ForgotPasswordResponseCallback(viewModel));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 11:
                NotificationListActivity notificationListActivity = (NotificationListActivity) this.target;
                Intrinsics.checkNotNullParameter(notificationListActivity, "this$0");
                notificationListActivity.finish();
                return;
            case 5:
                CheckEmailActivity checkEmailActivity = (CheckEmailActivity) this.target;
                Intrinsics.checkNotNullParameter(checkEmailActivity, "this$0");
                checkEmailActivity.startActivity(new Intent(checkEmailActivity, LoginActivity.class));
                // Finishing after the start removes this screen, so Back from the login screen
                // does not return to it.
                checkEmailActivity.finish();
                return;
            case 12:
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this.target;
                Intrinsics.checkNotNullParameter(resetPasswordActivity, "this$0");
                resetPasswordActivity.onBackPressed();
                return;
            case 6:
                ChooseLanguageActivity chooseLanguageActivity = (ChooseLanguageActivity) this.target;
                Intrinsics.checkNotNullParameter(chooseLanguageActivity, "this$0");
                // Passes the fixed value 2 to selectLanguage; what that value selects is decided
                // inside ChooseLanguageActivity.
                chooseLanguageActivity.selectLanguage(2);
                return;
            case 3:
                ChangeLanguageActivity changeLanguageActivity = (ChangeLanguageActivity) this.target;
                Intrinsics.checkNotNullParameter(changeLanguageActivity, "this$0");
                SharedPreferences sharedPreferences = changeLanguageActivity.getSharedPreferences("honest_hour_lang", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context!!.getSharedPrefe…g\", Context.MODE_PRIVATE)");
                // The language saved is whatever ApiClient.currentLanguage holds when the button
                // is tapped; this branch does not choose it.
                String language = ApiClient.currentLanguage;
                // commit() writes synchronously, so the value is stored before the app is
                // relaunched below, whereas apply() would write in the background.
                sharedPreferences.edit().putString("language_key", language).commit();
                LocalizeManager.setLocale(changeLanguageActivity, language);
                // The package's own launch intent restarts the app from its entry activity;
                // getLaunchIntentForPackage can return null, which the flag steps below check for.
                Intent launchIntent = changeLanguageActivity.getPackageManager().getLaunchIntentForPackage(changeLanguageActivity.getPackageName());
                if (launchIntent != null) {
                    // NEW_TASK together with CLEAR_TASK discards the existing back stack, so every
                    // screen is created again and picks up the locale set above instead of keeping
                    // its old strings.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                }
                changeLanguageActivity.startActivity(launchIntent);
                changeLanguageActivity.finish();
                return;
            case 4:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
                Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                changePasswordActivity.finish();
                return;
            case 8:
                DoctorProfileActivity doctorProfileActivity = (DoctorProfileActivity) this.target;
                Intrinsics.checkNotNullParameter(doctorProfileActivity, "this$0");
                // Service is checked before session, so with neither chosen the user sees only the
                // service prompt.
                ServiceSessionVO service = doctorProfileActivity.selectedService;
                if (service == null) {
                    Toast.makeText(doctorProfileActivity, doctorProfileActivity.getString(R.string.lbl_choose_the_service_type), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (doctorProfileActivity.selectedSession == null) {
                    Toast.makeText(doctorProfileActivity, doctorProfileActivity.getString(R.string.lbl_choose_the_session), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The doctor record is a static field on DoctorProfileActivity, so the setters
                // below change that shared object in place.
                DoctorVO doctorVO2 = DoctorProfileActivity.doctorVO;
                if (doctorVO2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("doctorVO");
                    throw null;
                }
                // Each id is checked non-null after the selections themselves were checked; a
                // selection whose id is null throws a NullPointerException here instead of booking
                // with a missing id.
                Integer doctorServiceTypeId = service.getDoctorServiceTypeId();
                Intrinsics.checkNotNull(doctorServiceTypeId);
                doctorVO2.setDoctorServiceTypeId(doctorServiceTypeId);
                // selectedService is read again from the activity rather than reusing the local
                // service; both come from the same field already checked above.
                ServiceSessionVO currentService = doctorProfileActivity.selectedService;
                Intrinsics.checkNotNull(currentService);
                Integer serviceTypeId = currentService.getServiceTypeId();
                Intrinsics.checkNotNull(serviceTypeId);
                doctorVO2.setServiceTypeId(serviceTypeId);
                DoctorSessionVO doctorSessionVO = doctorProfileActivity.selectedSession;
                Intrinsics.checkNotNull(doctorSessionVO);
                Integer id = doctorSessionVO.getId();
                Intrinsics.checkNotNull(id);
                doctorVO2.setDoctorSessionPackageId(id);
                doctorVO2.setCurrencyType(ApiClient.currencyType);
                Boolean forceRefresh = Boolean.FALSE;
                // The doctor and the refresh flag reach the next screen through static fields of
                // ScheduleAppointmentActivity rather than intent extras, and are assigned before
                // startActivity.
                ScheduleAppointmentActivity.doctorVO = doctorVO2;
                ScheduleAppointmentActivity.forceRefresh = forceRefresh;
                // This screen is not finished, so Back returns to the doctor profile with its
                // selections.
                doctorProfileActivity.startActivity(new Intent(doctorProfileActivity, ScheduleAppointmentActivity.class));
                return;
            case 1:
                BookingConfirmationActivity bookingConfirmationActivity = (BookingConfirmationActivity) this.target;
                Intrinsics.checkNotNullParameter(bookingConfirmationActivity, "this$0");
                bookingConfirmationActivity.finish();
                return;
            case 13:
                ScheduleAppointmentActivity scheduleAppointmentActivity = (ScheduleAppointmentActivity) this.target;
                Intrinsics.checkNotNullParameter(scheduleAppointmentActivity, "this$0");
                scheduleAppointmentActivity.finish();
                return;
            case 2:
                BookingSubmittedActivity bookingSubmittedActivity = (BookingSubmittedActivity) this.target;
                Intrinsics.checkNotNullParameter(bookingSubmittedActivity, "this$0");
                // Opens the notification list without finishing, so the submitted screen stays
                // beneath it.
                bookingSubmittedActivity.startActivity(new Intent(bookingSubmittedActivity, NotificationListActivity.class));
                return;
            default:
                // Reached by every id without its own case, not only the one meant for this
                // fragment; like case 18 it opens the notification list.
                OurServicesFragment ourServicesFragment = (OurServicesFragment) this.target;
                Intrinsics.checkNotNullParameter(ourServicesFragment, "this$0");
                ourServicesFragment.startActivity(new Intent(ourServicesFragment.requireContext(), NotificationListActivity.class));
                return;
        }
    }
}
