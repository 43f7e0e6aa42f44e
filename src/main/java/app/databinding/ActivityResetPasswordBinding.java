/*
 * Inflates activity_reset_password and resolves its five named children once, in the private
 * constructor. inflate is therefore the only way to get an instance. Callers use getRoot as the
 * screen's content and the fields to wire input and clicks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ralneza.honesthour.R;

/** activity_reset_password: back, the new password twice, submit and back to login. */
public final class ActivityResetPasswordBinding {
    private final View root;
    public final AppCompatImageView ivBack;
    public final TextInputEditText etPassword;
    public final TextInputEditText etConfirmPassword;
    public final MaterialButton btnSubmit;
    public final TextView tvBackToLogin;

    private ActivityResetPasswordBinding(View root) {
        this.root = root;
        // findViewById returns null when an id is absent from the tree, and throws
        // ClassCastException here when the found view does not fit the field's type.
        this.ivBack = root.findViewById(R.id.iv_back);
        this.etPassword = root.findViewById(R.id.et_password);
        this.etConfirmPassword = root.findViewById(R.id.et_confirm_password);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
        this.tvBackToLogin = root.findViewById(R.id.tv_back_to_login);
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not applied, and attachToRoot false
        // returns the root unattached.
        return new ActivityResetPasswordBinding(inflater.inflate(R.layout.activity_reset_password, null, false));
    }

    public View getRoot() {
        return root;
    }
}
