/*
 * Routes clicks from many screens and dialogs through one View.OnClickListener. The integer action
 * given at construction picks the behavior, and target is cast to the type that action expects.
 * Handlers fall into three groups: small helpers that clear or reveal a text field, navigation
 * steps that start or finish activities and dismiss dialogs, and form submissions. A form
 * submission validates input, shows the target's loading dialog and enqueues an ApiClient request
 * whose callback reports to the screen's view model. The booking handlers read and write the
 * static doctorVO objects on BookingConfirmationActivity and ScheduleAppointmentActivity, so
 * values set on one click carry into later requests.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.AppointmentDetailActivity;
import com.ralneza.honesthour.activities.BookingConfirmationActivity;
import com.ralneza.honesthour.activities.ChangePasswordActivity;
import com.ralneza.honesthour.activities.CheckEmailActivity;
import com.ralneza.honesthour.activities.ChooseLanguageActivity;
import com.ralneza.honesthour.activities.ContactUsActivity;
import com.ralneza.honesthour.activities.DoctorProfileActivity;
import com.ralneza.honesthour.activities.FAQActivity;
import com.ralneza.honesthour.activities.ForgotPasswordActivity;
import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.NotificationDetailActivity;
import com.ralneza.honesthour.activities.NotificationListActivity;
import com.ralneza.honesthour.activities.ResetPasswordActivity;
import com.ralneza.honesthour.activities.ScheduleAppointmentActivity;
import com.ralneza.honesthour.activities.UserInformationActivity;
import com.ralneza.honesthour.activities.WelcomeActivity;
import com.ralneza.honesthour.network.requests.BookingInfoRequest;
import com.ralneza.honesthour.network.requests.BookingRemainingRequest;
import com.ralneza.honesthour.network.requests.ChangePasswordRequest;
import com.ralneza.honesthour.network.requests.UpdateProfileRequest;

import api.ApiClient;
import app.dialogs.CaseBriefDialog;
import app.dialogs.ChooseImageDialog;
import app.dialogs.RequireMessageDialog;
import app.dialogs.VersionUpdateDialog;
import app.viewmodel.PaymentPreloadCallback;
import app.viewmodel.RemainingBookingCallback;
import app.viewmodel.BookingPreloadCallback;
import app.viewmodel.ChangePasswordResponseCallback;
import app.viewmodel.UpdateProfileViewModelCallback;

import kotlin.jvm.internal.Intrinsics;

/** Shared click listener: {@code action} selects the handler, {@code target} is the object it works on. */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Fixed at construction. Each value from 0 to 19 picks one case in onClick, and every other
     * value, negative ones included, runs the default branch.
     */
    public final int action;
    /**
     * Must be an instance of the type the chosen action casts to, otherwise onClick throws
     * ClassCastException on the first click.
     */
    public final Object target;

    public ClickRouter(int action, Object target) { this.action = action; this.target = target; }

    /**
     * Runs on the UI thread and only enqueues network work. Results arrive later through the
     * callbacks and their view models, not through this method's return.
     */
    @Override public void onClick(View view) {
        switch (action) {
        case 0: {
            // A null input skips the whole step. A null Editable skips only the clear, and refresh
            // still runs.
            ClearableInput field = (ClearableInput) target;
            if (field.input != null) {
                // Clear the input, then update the UI
                Editable et = field.input.getText();
                if (et != null) et.clear();
                field.refresh();
            }
            break;
        }
        case 1: {
            ((DialogHost) target).onDismiss();
            break;
        }
        case 2: {
            PasswordToggleField field = (PasswordToggleField) target;
            if (field.input != null) {
                // Save the cursor position and the current visibility state
                int selectedPos = field.input.getSelectionEnd();
                // True when the text is currently masked. A click on masked text then sets no
                // transformation, which shows plain text, and a click on plain text masks it
                // again.
                boolean showHidePassword = field.input.getTransformationMethod() instanceof PasswordTransformationMethod;
                // Toggle the input's visibility
                field.input.setTransformationMethod(showHidePassword ? null : PasswordTransformationMethod.getInstance());
                // Restore the cursor position
                if (selectedPos >= 0) field.input.setSelection(selectedPos);
                // refresh runs after the mode change so it sees the new transformation method.
                field.refresh();
            }
            break;
        }
        case 3: {
            AppointmentDetailActivity self = (AppointmentDetailActivity) target;

            // The query joins the activity's latitude and longitude fields, as they are at click
            // time, with a comma.
            String geoUri = "http://maps.google.com/maps?q=loc:" + self.latitude + "," + self.longitude;
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
            // Setting the package sends the intent straight to the maps app instead of letting the
            // system offer a chooser.
            mapIntent.setPackage("com.google.android.apps.maps");
            self.startActivity(mapIntent);
            break;
        }
        case 4: {
            BookingConfirmationActivity self = (BookingConfirmationActivity) target;

            // When promoCodeVO is null, the promo code id already on the static doctorVO is sent
            // unchanged. When it is set but its id is null, checkNotNull throws before any request
            // is built.
            if (self.promoCodeVO != null) {
                Integer promoCodeId = self.promoCodeVO.getPromoCodeId();
                Intrinsics.checkNotNull(promoCodeId);
                BookingConfirmationActivity.doctorVO.setPromoCodeId(promoCodeId);
            }
            // The loading dialog is shown before enqueueing. If show throws, the exception is
            // swallowed and the request is still sent.
            try {
                self.loadingDialog.show();
            } catch (Exception e) {

            }
            // Every field is read from BookingConfirmationActivity's static doctorVO, not from
            // views on this screen, so it reflects whatever was stored there last.
            BookingInfoRequest request = new BookingInfoRequest();
            request.setDoctorId(BookingConfirmationActivity.doctorVO.getId());
            request.setPromoCodeId(BookingConfirmationActivity.doctorVO.getPromoCodeId());
            request.setTime(BookingConfirmationActivity.doctorVO.getAppointmentTime());
            request.setDate(BookingConfirmationActivity.doctorVO.getAppointmentDate());
            request.setCurrencyCode(BookingConfirmationActivity.doctorVO.getCurrencyType());
            request.setDoctorServiceTypeId(BookingConfirmationActivity.doctorVO.getDoctorServiceTypeId());
            request.setDoctorSessionPackageId(BookingConfirmationActivity.doctorVO.getDoctorSessionPackageId());
            request.setOnlineOrInPerson(BookingConfirmationActivity.doctorVO.getOnlineOrInPerson());
            request.setTimezoneId(BookingConfirmationActivity.doctorVO.getTimezoneId());
            // PaymentPreloadCallback hands the response to the activity's view model; this method
            // returns at once.
            ApiClient.getInstance().getBookingPaymentPreload(request).enqueue(new PaymentPreloadCallback(self.mViewModel));
            break;
        }
        case 5: {
            ChangePasswordActivity self = (ChangePasswordActivity) target;

            // The checks stop at the first failure, so only one field shows an error per click.
            // For example, with all three fields filled but new "abc" and confirm "abd", only
            // etConfirmPassword gets the mismatch message.
            boolean valid = true;
            if (TextUtils.isEmpty(self.binding.etCurrentPassword.getText())) { self.binding.etCurrentPassword.setError(self.getString(R.string.require)); valid = false; }
            else if (TextUtils.isEmpty(self.binding.etNewPassword.getText())) { self.binding.etNewPassword.setError(self.getString(R.string.require)); valid = false; }
            else if (TextUtils.isEmpty(self.binding.etConfirmPassword.getText())) { self.binding.etConfirmPassword.setError(self.getString(R.string.require)); valid = false; }
            else if (!String.valueOf(self.binding.etNewPassword.getText()).equals(String.valueOf(self.binding.etConfirmPassword.getText()))) { self.binding.etConfirmPassword.setError(self.getString(R.string.password_must_be_same)); valid = false; }
            if (valid) {
                try {
                    self.loadingDialog.show();
                } catch (Exception e) {

                }
                // All three values are sent, including the confirm value that already matched the
                // new password.
                ChangePasswordRequest request = new ChangePasswordRequest();
                request.setCurrentPassword(String.valueOf(self.binding.etCurrentPassword.getText()));
                request.setNewPassword(String.valueOf(self.binding.etNewPassword.getText()));
                request.setConfirmPassword(String.valueOf(self.binding.etConfirmPassword.getText()));
                ApiClient.getInstance().getChangePassword(request).enqueue(new ChangePasswordResponseCallback(self.viewModel));
            }
            break;
        }
        case 6: {
            CheckEmailActivity self = (CheckEmailActivity) target;
            // finish removes the check-email screen from the back stack, so Back from the new
            // screen does not return to it.
            self.startActivity(new Intent(self, ForgotPasswordActivity.class));
            self.finish();
            break;
        }
        case 7: {
            ChooseLanguageActivity self = (ChooseLanguageActivity) target;

            // The argument is fixed at 1 for this action.
            self.selectLanguage(1);
            break;
        }
        case 8: {
            ContactUsActivity self = (ContactUsActivity) target;
            self.finish();
            break;
        }
        case 9: {
            DoctorProfileActivity self = (DoctorProfileActivity) target;
            self.startActivity(new Intent(self, NotificationListActivity.class));
            break;
        }
        case 10: {
            FAQActivity self = (FAQActivity) target;
            // Uses onBackPressed rather than finish, so any back handling the activity defines
            // still runs.
            self.onBackPressed();
            break;
        }
        case 11: {
            ForgotPasswordActivity self = (ForgotPasswordActivity) target;
            self.finish();
            break;
        }
        case 12: {
            NotificationDetailActivity self = (NotificationDetailActivity) target;
            self.finish();
            break;
        }
        case 13: {
            ResetPasswordActivity self = (ResetPasswordActivity) target;
            // Same first-failure order as the change-password case, but a mismatch marks
            // etPassword rather than the confirm field.
            boolean valid = true;
            if (TextUtils.isEmpty(self.binding.etPassword.getText())) { self.binding.etPassword.setError(self.getString(R.string.require)); valid = false; }
            else if (TextUtils.isEmpty(self.binding.etConfirmPassword.getText())) { self.binding.etConfirmPassword.setError(self.getString(R.string.require)); valid = false; }
            else if (!String.valueOf(self.binding.etPassword.getText()).equals(String.valueOf(self.binding.etConfirmPassword.getText()))) { self.binding.etPassword.setError(self.getString(R.string.password_must_be_same)); valid = false; }
            if (valid) {
                // A valid form opens the login screen and finishes this one.
                self.startActivity(new Intent(self, LoginActivity.class));
                self.finish();
            }
            break;
        }
        case 14: {
            ScheduleAppointmentActivity self = (ScheduleAppointmentActivity) target;

            // Tab index 0 maps to onlineOrInPerson 1 and any other index maps to 2. For example, a
            // click while tab 1 is selected stores 2.
            if (self.selectedTabIndex == 0) {
                ScheduleAppointmentActivity.doctorVO.setOnlineOrInPerson(1);
            } else {
                ScheduleAppointmentActivity.doctorVO.setOnlineOrInPerson(2);
            }
            // Date, case brief, phone and timezone are written to the static doctorVO before
            // validation, so they change even when this click fails a check below.
            ScheduleAppointmentActivity.doctorVO.setAppointmentDate(self.selectedDate);
            ScheduleAppointmentActivity.doctorVO.setCaseBrief(String.valueOf(self.binding.etCaseBrief.getText()));
            ScheduleAppointmentActivity.doctorVO.setConfirmPhoneNo(String.valueOf(self.binding.etConfirmPhone.getText()));
            ScheduleAppointmentActivity.doctorVO.setTimezoneId(self.selectedTimeZone.getId());
            // Checks run in the order phone, case brief, then time. The appointment time is
            // written only when the first two pass and a time slot is selected; otherwise it keeps
            // its earlier value.
            boolean isValid = true;
            if (TextUtils.isEmpty(self.binding.etConfirmPhone.getText())) {
                Toast.makeText(self, self.getString(R.string.lbl_check_phone_number), Toast.LENGTH_SHORT).show();
                isValid = false;
            } else if (TextUtils.isEmpty(self.binding.etCaseBrief.getText())) {
                CaseBriefDialog dialog = new CaseBriefDialog();
                dialog.show(self.getSupportFragmentManager(), "Case_Brief_Error");
                isValid = false;
            } else if (self.selectedTimeVO != null) {
                ScheduleAppointmentActivity.doctorVO.setAppointmentTime(String.valueOf(self.selectedTimeVO.getTime()));
            } else {
                Toast.makeText(self, self.getString(R.string.lbl_choose_booking_time), Toast.LENGTH_SHORT).show();
                isValid = false;
            }
            if (isValid) {
                // Boolean.TRUE.equals treats a null forceRefresh as false, so the preload branch
                // runs in that case.
                if (Boolean.TRUE.equals(ScheduleAppointmentActivity.forceRefresh)) {
                    try {
                        self.loadingDialog.show();
                    } catch (Exception e) {

                    }
                    // This request carries the booking package id, case brief and confirmed phone,
                    // none of which the preload request below sends.
                    BookingRemainingRequest request = new BookingRemainingRequest();
                    request.setBookingPackageId(ScheduleAppointmentActivity.doctorVO.getBookingPackageId());
                    request.setDate(ScheduleAppointmentActivity.doctorVO.getAppointmentDate());
                    request.setTime(ScheduleAppointmentActivity.doctorVO.getAppointmentTime());
                    request.setCaseBrief(ScheduleAppointmentActivity.doctorVO.getCaseBrief());
                    request.setConfirmPhoneNo(ScheduleAppointmentActivity.doctorVO.getConfirmPhoneNo());
                    request.setTimezoneId(ScheduleAppointmentActivity.doctorVO.getTimezoneId());
                    request.setOnlineOrInPerson(ScheduleAppointmentActivity.doctorVO.getOnlineOrInPerson());
                    ApiClient.getInstance().remainingBookingApiCall(request).enqueue(new RemainingBookingCallback(self.mViewModel));
                } else {
                    try {
                        self.loadingDialog.show();
                    } catch (Exception e) {

                    }
                    // No promo code id is set here, unlike the confirmation handler, which copies
                    // it from the promo code before sending.
                    BookingInfoRequest request = new BookingInfoRequest();
                    request.setDoctorId(ScheduleAppointmentActivity.doctorVO.getId());
                    request.setTime(ScheduleAppointmentActivity.doctorVO.getAppointmentTime());
                    request.setDate(ScheduleAppointmentActivity.doctorVO.getAppointmentDate());
                    request.setCurrencyCode(ScheduleAppointmentActivity.doctorVO.getCurrencyType());
                    request.setDoctorServiceTypeId(ScheduleAppointmentActivity.doctorVO.getDoctorServiceTypeId());
                    request.setDoctorSessionPackageId(ScheduleAppointmentActivity.doctorVO.getDoctorSessionPackageId());
                    request.setOnlineOrInPerson(ScheduleAppointmentActivity.doctorVO.getOnlineOrInPerson());
                    request.setTimezoneId(ScheduleAppointmentActivity.doctorVO.getTimezoneId());
                    // Both branches show the loading dialog first and report through a callback
                    // bound to the same mViewModel.
                    ApiClient.getInstance().getBookingPreLoad(request).enqueue(new BookingPreloadCallback(self.mViewModel));
                }

            }
            break;
        }
        case 15: {
            UserInformationActivity self = (UserInformationActivity) target;

            // Negative gender, country and education codes fail, and name and phone must be
            // non-empty. Only the first failure is reported: a toast for a code, a field error for
            // a text field.
            boolean isValid = true;
            if (self.genderCode < 0) {
                Toast.makeText(self, self.getString(R.string.require), Toast.LENGTH_SHORT).show();
                isValid = false;
            } else if (TextUtils.isEmpty(self.binding.etName.getText())) {
                self.binding.etName.setError(self.getString(R.string.require));
                isValid = false;
            } else if (TextUtils.isEmpty(self.binding.etPhone.getText())) {
                self.binding.etPhone.setError(self.getString(R.string.require));
                isValid = false;
            } else if (self.countryCode < 0) {
                Toast.makeText(self, self.getString(R.string.require), Toast.LENGTH_SHORT).show();
                isValid = false;
            } else if (self.educationCode < 0) {
                Toast.makeText(self, self.getString(R.string.require), Toast.LENGTH_SHORT).show();
                isValid = false;
            }
            if (isValid) {
                try {
                    self.loadingDialog.show();
                } catch (Exception e) {

                }
                // The birth date is taken from the text view as displayed, and photo and cityCode
                // are passed as they are.
                UpdateProfileRequest request = new UpdateProfileRequest(self.binding.etName.getText().toString(),
                        String.valueOf(self.binding.etPhone.getText()),
                        self.binding.tvBirthDate.getText().toString(), self.photo, self.cityCode, self.countryCode, self.genderCode, self.educationCode);
                ApiClient.getInstance().updateProfileData(request).enqueue(new UpdateProfileViewModelCallback(self.viewModel));
            }
            break;
        }
        case 16: {
            WelcomeActivity self = (WelcomeActivity) target;

            // Login opens and the welcome screen finishes, so Back from login does not return
            // here.
            self.startActivity(new Intent(self, LoginActivity.class));
            self.finish();
            break;
        }
        case 17: {
            CaseBriefDialog self = (CaseBriefDialog) target;
            self.dismiss();
            break;
        }
        case 18: {
            ChooseImageDialog self = (ChooseImageDialog) target;
            // The gallery choice goes to the static chooser before the dialog is dismissed.
            ChooseImageDialog.chooser.openImagePicker(1);
            self.dismiss();
            break;
        }
        case 19: {
            RequireMessageDialog self = (RequireMessageDialog) target;
            self.dismiss();
            break;
        }
        default: {
            // Reached for any action not listed above, so target must be a VersionUpdateDialog for
            // those values.
            VersionUpdateDialog self = (VersionUpdateDialog) target;
            // playStoreUrl is parsed as given and handed to the system as a view intent; the
            // dialog is dismissed afterward.
            self.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(self.playStoreUrl)));
            self.dismiss();
            break;
        }
        }
    }
}
