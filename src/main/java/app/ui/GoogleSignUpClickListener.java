package app.ui;

import android.content.Intent;
import android.view.View;

import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.SignUpActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the sign-up screen. The action code picks the behaviour: 0 opens login, and
 * any other value starts Google sign-in.
 */
public final class GoogleSignUpClickListener implements View.OnClickListener {
    public final int action;
    public final SignUpActivity activity;

    public GoogleSignUpClickListener(SignUpActivity signUpActivity, int i) {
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
                // Sign-up is finished so that Back from the login screen does not return to it.
                signUpActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                GoogleSignInClient googleSignInClient = signUpActivity.googleSignInClient;
                if (googleSignInClient != null) {
                    // The result comes back to the activity's onActivityResult under its
                    // requestCode, so the activity must check for that same code.
                    signUpActivity.startActivityForResult(googleSignInClient.getSignInIntent(), signUpActivity.requestCode);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                    throw null;
                }
        }
    }
}
