package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ralneza.honesthour.R;

/** activity_forgot_password: back, the email field, send and back to login. */
public final class ContentBinding {
    private final View root;
    public final AppCompatImageView backButton;
    public final TextInputEditText emailInput;
    public final MaterialButton sendButton;
    public final TextView loginLink;

    private ContentBinding(View root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.iv_back);
        this.emailInput = root.findViewById(R.id.et_email);
        this.sendButton = root.findViewById(R.id.btn_send);
        this.loginLink = root.findViewById(R.id.tv_back_to_login);
    }

    public static ContentBinding inflate(LayoutInflater inflater) {
        return new ContentBinding(inflater.inflate(R.layout.activity_forgot_password, null, false));
    }

    public View getRoot() {
        return root;
    }
}
