/*
 * Subclasses implement onSignInResponse. The handler is kept so that work such as a ResultCallback
 * can be posted to it; when run, that callback calls onSignInResponse.
 */
package app.api.manager;

import android.os.Handler;

import com.google.android.gms.signin.internal.zak;

import app.signin.SignInCallbackStub;
import signinapi.SignInCallbacks;

/**
 * Receives the sign-in response on the handler's thread.
 */
public abstract class SignInClient extends SignInCallbackStub implements SignInCallbacks {
    public final Handler handler;

    public SignInClient(Handler handler) {
        this.handler = handler;
    }

    public abstract void onSignInResponse(zak response);
}
