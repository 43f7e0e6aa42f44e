package app.api.manager;

import com.google.android.gms.common.ConnectionResult;

/**
 * The connection that a failed service connection is reported to.
 */
public interface ClientConnection {
    void onConnectionFailed(ConnectionResult result, Exception exception);
}
