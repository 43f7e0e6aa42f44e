/*
 * Looks up the four views of activity_forgot_password once, when inflate builds the binding. The
 * views are kept in fields along with the root view, for use as the content view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ralneza.honesthour.R;

/** activity_forgot_password: back, the email field, send and back to login. */
public final class ActivityForgotPasswordBinding {
    private final View root;
    public final AppCompatImageView ivBack;
    public final TextInputEditText etEmail;
    public final MaterialButton btnSend;
    public final TextView tvBackToLogin;

    /**
     * Private, so instances come only from inflate.
     */
    private ActivityForgotPasswordBinding(View root) {
        this.root = root;
        this.ivBack = root.findViewById(R.id.iv_back);
        this.etEmail = root.findViewById(R.id.et_email);
        this.btnSend = root.findViewById(R.id.btn_send);
        this.tvBackToLogin = root.findViewById(R.id.tv_back_to_login);
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller attaches root, for example
        // through setContentView.
        return new ActivityForgotPasswordBinding(inflater.inflate(R.layout.activity_forgot_password, null, false));
    }

    public View getRoot() {
        return root;
    }
}
