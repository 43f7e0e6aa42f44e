/*
 * Receives the LoginResponse on success, and server and network errors otherwise.
 */
package app.network.callback;

import com.ralneza.honesthour.network.responses.LoginResponse;

public interface LoginCallback extends BaseErrorCallback {
    void onLoginSucceeded(LoginResponse response);
}
