package app.ui;

import android.text.method.TransformationMethod;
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
    public final int action;
    public final Object first;
    public final Object second;

    public ActionClickListener(Object obj, int i, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) obj2;
                ActivityChangePasswordBinding profileFormBinding = (ActivityChangePasswordBinding) obj;
                Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                Intrinsics.checkNotNullParameter(profileFormBinding, "$this_apply");
                // Each click flips passwordVisible and swaps both the transformation and the eye
                // icon on secondInput. The flag and the icon must change together or they drift
                // apart.
                if (changePasswordActivity.passwordVisible) {
                    changePasswordActivity.passwordVisible = false;
                    profileFormBinding.etCurrentPassword.setTransformationMethod((TransformationMethod) null);
                    profileFormBinding.thirdIcon.setImageResource(R.drawable.ic_eye_open);
                } else {
                    changePasswordActivity.passwordVisible = true;
                    profileFormBinding.etCurrentPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    profileFormBinding.thirdIcon.setImageResource(R.drawable.ic_eye_off);
                }
                TextInputEditText textInputEditText = profileFormBinding.etCurrentPassword;
                // Puts the cursor back at the end of the text after the transformation change.
                textInputEditText.setSelection(textInputEditText.length());
                return;
            case 1:
                HomeViewHolder homeViewHolder = (HomeViewHolder) obj2;
                AppointmentVO appointmentVO = (AppointmentVO) obj;
                Intrinsics.checkNotNullParameter(homeViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(appointmentVO, "$data");
                ((AppointmentPresenter) homeViewHolder.delegate).onAppointmentClicked(appointmentVO);
                return;
            default:
                HomeViewHolder homeViewHolder2 = (HomeViewHolder) obj2;
                AppointmentVO appointmentVO2 = (AppointmentVO) obj;
                Intrinsics.checkNotNullParameter(homeViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(appointmentVO2, "$data");
                ((AppointmentPresenter) homeViewHolder2.delegate).onBookAppointmentClicked(appointmentVO2);
                return;
        }
    }
}
