package app.ui;

import android.content.Intent;
import android.view.View;

import com.ralneza.honesthour.activities.CommonWebViewActivity;
import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.SignUpActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 opens login and closes sign-up. Any other value opens the shared web-view screen.
 */
public final class SignUpLinkListener implements View.OnClickListener {
    public final int action;
    public final SignUpActivity activity;

    public SignUpLinkListener(SignUpActivity signUpActivity, int i) {
        this.action = i;
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SignUpActivity signUpActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                Intent intent = new Intent(signUpActivity, LoginActivity.class);
                signUpActivity.startActivity(intent);
                signUpActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                // The page type travels in a static field, not in the Intent, so it must be
                // written before startActivity.
                CommonWebViewActivity.pageType = 6;
                signUpActivity.startActivity(new Intent(signUpActivity, CommonWebViewActivity.class));
                return;
        }
    }
}
