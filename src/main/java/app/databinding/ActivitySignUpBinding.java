package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ralneza.honesthour.R;

/** activity_sign_up: name, email and password, the two agreement boxes with their links, and the buttons. */
public final class ActivitySignUpBinding {
    private final View root;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText passwordInput;
    public final AppCompatImageView passwordToggle;
    public final CheckBox policyCheckBox;
    public final CheckBox termsCheckBox;
    public final TextView policyLink;
    public final TextView termsLink;
    public final MaterialButton signUpButton;
    public final MaterialButton googleButton;
    public final TextView loginLink;

    private ActivitySignUpBinding(View root) {
        this.root = root;
        this.firstInput = root.findViewById(R.id.et_name);
        this.secondInput = root.findViewById(R.id.et_email);
        this.passwordInput = root.findViewById(R.id.et_password);
        this.passwordToggle = root.findViewById(R.id.iv_eye);
        this.policyCheckBox = root.findViewById(R.id.cb_policy);
        this.termsCheckBox = root.findViewById(R.id.cb_terms);
        this.policyLink = root.findViewById(R.id.tv_policy);
        this.termsLink = root.findViewById(R.id.tv_terms);
        this.signUpButton = root.findViewById(R.id.btn_sign_up);
        this.googleButton = root.findViewById(R.id.btn_google);
        this.loginLink = root.findViewById(R.id.tv_login);
    }

    public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
        return new ActivitySignUpBinding(inflater.inflate(R.layout.activity_sign_up, null, false));
    }

    public View getRoot() {
        return root;
    }
}
