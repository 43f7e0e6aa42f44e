package app.api.manager;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

/**
 * Runs one step for a pending request. Nothing happens when request.connections has no entry
 * for request.apiKey. Otherwise the result code picks the branch.
 */
public final class ConnectionTask implements Runnable {
    public final ConnectionRequest request;
    public final ConnectionResult result;


    public ConnectionTask(ConnectionRequest request, ConnectionResult result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        ClientConnection connection = request.connections.get(request.apiKey);
        if (connection != null) {
            // A zero code sets request.connected before branching. Any other code is handed unchanged to
            // the entry found above.
            if ((result.getErrorCode() == 0 ? 1 : 0) != 0) {
                request.connected = true;
                if (request.client.requiresSignIn()) {
                    if (request.connected) {
                        IAccountAccessor accessor = request.accountAccessor;
                        if (accessor != null) {
                            request.client.getRemoteService(accessor, request.scopes);
                        }
                    }
                } else {
                    try {
                        Api.Client client = request.client;
                        client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
                    } catch (SecurityException e) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        request.client.disconnect("Failed to get service from broker.");
                        connection.onConnectionFailed(new ConnectionResult(ConnectionResult.DEVELOPER_ERROR), null);
                    }
                }
            } else {
                connection.onConnectionFailed(this.result, null);
            }
        }
    }
}
