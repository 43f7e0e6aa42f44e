/*
 * Receives the RegisterResponse on success, with server and network errors.
 */
package app.network.callback;

import com.ralneza.honesthour.network.responses.RegisterResponse;

public interface RegisterCallback extends BaseErrorCallback {

    void onRegistered(RegisterResponse response);

}
