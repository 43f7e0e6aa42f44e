/*
 * Dispatches a view click to one of three behaviours chosen by the action code given at
 * construction. Action 0 shows or hides the current password on the change password screen. Other
 * codes pass an appointment to the home view holder's presenter: 1 as a click, anything else as a
 * booking request. The two Object fields are cast on every click, so the constructor accepts any
 * pair and a mismatch shows up only when the view is tapped. State is shared with the activity
 * through its currentPasswordHidden flag and with the screen through the binding's views.
 */
package app.ui;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.ChangePasswordActivity;
import com.ralneza.honesthour.models.AppointmentVO;
import app.databinding.ActivityChangePasswordBinding;
import app.viewholder.HomeViewHolder;
import app.listeners.AppointmentPresenter;
import android.text.method.PasswordTransformationMethod;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by several screens. The action code decides how first and second are cast.
 * Action 0 expects a ChangePasswordActivity and its ActivityChangePasswordBinding; any other value expects a
 * HomeViewHolder and an AppointmentVO. A mismatched pair throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Read on each click rather than once, so the same instance always runs the same branch; it is
     * final and cannot be switched later.
     */
    public final int action;
    public final Object first;
    public final Object second;

    public ActionClickListener(Object first, int action, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) first;
                ActivityChangePasswordBinding changePasswordBinding = (ActivityChangePasswordBinding) second;
                // Fails fast if either constructor argument was null, before any field or view of
                // them is touched.
                Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                Intrinsics.checkNotNullParameter(changePasswordBinding, "$this_apply");
                // Each click flips currentPasswordHidden and swaps both the transformation and the eye
                // icon on secondInput. The flag and the icon must change together or they drift
                // apart.
                if (changePasswordActivity.currentPasswordHidden) {
                    changePasswordActivity.currentPasswordHidden = false;
                    changePasswordBinding.etCurrentPassword.setTransformationMethod(null);
                    changePasswordBinding.thirdIcon.setImageResource(R.drawable.ic_eye_open);
                } else {
                    changePasswordActivity.currentPasswordHidden = true;
                    changePasswordBinding.etCurrentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    changePasswordBinding.thirdIcon.setImageResource(R.drawable.ic_eye_off);
                }
                // The text length is the position after the last character, so the cursor sits at
                // the end after the transformation changes.
                TextInputEditText textInputEditText = changePasswordBinding.etCurrentPassword;
                textInputEditText.setSelection(textInputEditText.length());
                return;
            case 1:
                HomeViewHolder homeViewHolder = (HomeViewHolder) first;
                AppointmentVO appointmentVO = (AppointmentVO) second;
                Intrinsics.checkNotNullParameter(homeViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(appointmentVO, "$data");
                ((AppointmentPresenter) homeViewHolder.delegate).onAppointmentClicked(appointmentVO);
                return;
            // Catches every code except 0 and 1, so for example 2 or -1 both book the appointment.
            default:
                HomeViewHolder homeViewHolder2 = (HomeViewHolder) first;
                AppointmentVO appointmentVO2 = (AppointmentVO) second;
                Intrinsics.checkNotNullParameter(homeViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(appointmentVO2, "$data");
                ((AppointmentPresenter) homeViewHolder2.delegate).onBookAppointmentClicked(appointmentVO2);
                return;
        }
    }
}
