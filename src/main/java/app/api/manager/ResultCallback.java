/*
 * Runnable that, when run, hands its stored sign-in response to the client's onSignInResponse.
 * Because it is a Runnable, the delivery can be posted to a thread such as the client's handler.
 */
package app.api.manager;

import com.google.android.gms.signin.internal.zak;

/**
 * Hands a sign-in response to its client.
 */
public final class ResultCallback implements Runnable {
    public final SignInClient client;
    public final zak response;

    public ResultCallback(SignInClient client, zak response) {
        this.client = client;
        this.response = response;
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes this Runnable.
        client.onSignInResponse(response);
    }
}
