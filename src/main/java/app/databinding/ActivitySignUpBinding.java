/*
 * Inflates activity_sign_up and resolves its eleven named children once, in the private
 * constructor, so inflate is the only way to obtain an instance. Callers show getRoot and attach
 * listeners and read input through the fields. No lookup is repeated later.
 */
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
    public final TextInputEditText etName;
    public final TextInputEditText etEmail;
    public final TextInputEditText etPassword;
    public final AppCompatImageView ivEye;
    public final CheckBox cbPolicy;
    public final CheckBox cbTerms;
    public final TextView tvPolicy;
    public final TextView tvTerms;
    public final MaterialButton btnSignUp;
    public final MaterialButton btnGoogle;
    public final TextView tvLogin;

    /**
     * Each lookup searches the whole inflated tree from root. A missing id leaves that field null,
     * and a view of a different type throws ClassCastException at the assignment.
     */
    private ActivitySignUpBinding(View root) {
        this.root = root;
        this.etName = root.findViewById(R.id.et_name);
        this.etEmail = root.findViewById(R.id.et_email);
        this.etPassword = root.findViewById(R.id.et_password);
        this.ivEye = root.findViewById(R.id.iv_eye);
        this.cbPolicy = root.findViewById(R.id.cb_policy);
        this.cbTerms = root.findViewById(R.id.cb_terms);
        this.tvPolicy = root.findViewById(R.id.tv_policy);
        this.tvTerms = root.findViewById(R.id.tv_terms);
        this.btnSignUp = root.findViewById(R.id.btn_sign_up);
        this.btnGoogle = root.findViewById(R.id.btn_google);
        this.tvLogin = root.findViewById(R.id.tv_login);
    }

    public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not applied until it is placed
        // in a parent. attachToRoot false returns the view unattached.
        return new ActivitySignUpBinding(inflater.inflate(R.layout.activity_sign_up, null, false));
    }

    public View getRoot() {
        return root;
    }
}
