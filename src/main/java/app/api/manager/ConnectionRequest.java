package app.api.manager;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Map;
import java.util.Set;

/**
 * A pending request for a client's service: the client, its key in the shared connections map,
 * and the account and scopes to ask the service for once connected.
 */
public final class ConnectionRequest {
    public final Api.Client client;
    public final Object apiKey;
    public final Map<Object, ClientConnection> connections;
    public IAccountAccessor accountAccessor;
    public Set<Scope> scopes;
    public boolean connected;

    public ConnectionRequest(Api.Client client, Object apiKey, Map<Object, ClientConnection> connections) {
        this.client = client;
        this.apiKey = apiKey;
        this.connections = connections;
    }
}
