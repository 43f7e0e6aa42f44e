package app.api.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Drives ConnectionTask.run with a ConnectionResult code and a ConnectionRequest built around a
 * proxy client, then reads the order of calls recorded by the proxy and the registered
 * ClientConnection. A key with no registered connection does nothing, and a nonzero code goes to
 * the connection's failure callback. Code 0 asks the client for its remote service: with the
 * accessor and scopes when sign-in is required, otherwise with no accessor and the connectionless
 * scopes. A broker failure disconnects the client and reports code 10.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTaskTest {
    private final List<String> calls = new ArrayList<>();
    private final Map<Object, ClientConnection> connections = new HashMap<>();
    /**
     * The proxy returns this set for getScopesForConnectionlessNonSignIn, so the scope list of the
     * non-sign-in path can be recognised in the recorded call.
     */
    private final Set<Scope> connectionless = Collections.singleton(new Scope("connectionless"));

    /** A client that records its calls; getRemoteService throws when told to. */
    private Api.Client client(boolean requiresSignIn, boolean brokerFails) {
        // A dynamic proxy stands in for Api.Client. getRemoteService logs whether an account
        // accessor was passed, along with the scopes. Any other method logs its name followed by
        // its first argument, so disconnect with a message logs "disconnectFailed to get service
        // from broker.".
        return (Api.Client) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Api.Client.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "requiresSignIn":
                    return requiresSignIn;
                case "getScopesForConnectionlessNonSignIn":
                    return connectionless;
                case "getRemoteService":
                    calls.add("getRemoteService(" + (args[0] != null) + ", " + args[1] + ")");
                    if (brokerFails) throw new SecurityException("denied");
                    return null;
                default:
                    calls.add(method.getName() + (args == null ? "" : args[0]));
                    return null;
            }
        });
    }

    private void run(ConnectionRequest request, int code) {
        new ConnectionTask(request, new ConnectionResult(code)).run();
    }

    @Test
    public void resultCodePicksTheBranch() {
        connections.put("key", (result, e) -> calls.add("failed " + result.getErrorCode()));

        ConnectionRequest unknown = new ConnectionRequest(client(false, false), "other", connections);
        run(unknown, 0);
        // "other" is not a key in the connection map, so even a success code records nothing.
        assertTrue(calls.isEmpty());

        run(new ConnectionRequest(client(false, false), "key", connections), 7);
        assertEquals(List.of("failed 7"), calls);

        calls.clear();
        ConnectionRequest signIn = new ConnectionRequest(client(true, false), "key", connections);
        signIn.accountAccessor = (IAccountAccessor) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IAccountAccessor.class}, (p, m, a) -> null);
        signIn.scopes = Collections.singleton(new Scope("email"));
        run(signIn, 0);
        // The request is marked connected once the remote service has been obtained.
        assertTrue(signIn.connected);
        assertEquals(List.of("getRemoteService(true, [email])"), calls);

        calls.clear();
        run(new ConnectionRequest(client(false, false), "key", connections), 0);
        assertEquals(List.of("getRemoteService(false, [connectionless])"), calls);

        calls.clear();
        run(new ConnectionRequest(client(false, true), "key", connections), 0);
        assertEquals(List.of("getRemoteService(false, [connectionless])",
                "disconnectFailed to get service from broker.", "failed 10"), calls);
    }
}
