/*
 * Handles two sign-up screen buttons chosen by the action code. 0 moves to the login screen and
 * closes sign-up. Any other code starts Google Sign-In using the activity's googleSignInClient and
 * requestCode. The client must be set on the activity before the button is tapped.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.ralneza.honesthour.activities.LoginActivity;
import com.ralneza.honesthour.activities.SignUpActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignUpClickListener implements View.OnClickListener {
    public final int action;
    public final SignUpActivity activity;

    public GoogleSignUpClickListener(SignUpActivity signUpActivity, int action) {
        this.action = action;
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                // Finishing after startActivity takes sign-up off the back stack, so back from
                // login does not return here.
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                GoogleSignInClient googleSignInClient = activity.googleSignInClient;
                if (googleSignInClient != null) {
                    // The result comes back to the activity's onActivityResult tagged with
                    // requestCode, so the activity must check that same value.
                    activity.startActivityForResult(googleSignInClient.getSignInIntent(), activity.requestCode);
                    return;
                } else {
                    // Thrown when the client was never assigned; no intent is started.
                    Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
                    throw null;
                }
        }
    }
}
