package signinapi;

import android.os.IInterface;

/**
 * The sign-in callbacks interface that SignInCallbackStub serves.
 */
public interface SignInCallbacks extends IInterface {
}
