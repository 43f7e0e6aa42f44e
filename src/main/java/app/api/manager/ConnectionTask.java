package app.api.manager;

import android.util.Log;

import app.api.manager.a0_2;
import app.api.manager.x;

/**
 * Runs one step for a pending request. Nothing happens when request.f.j has no entry for
 * request.b. Otherwise the result code picks the branch.
 */
public final class ConnectionTask implements Runnable {
    public final a0_2 request;
    public final o3.b_2 result;


    public ConnectionTask(a0_2 request, o3.b_2 result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public final void run() {
        x connection = (x) request.f.j.get(request.b);
        if (connection != null) {
            o3.b_2 connectionResult = result;
            // A zero code sets request.e before branching. Any other code is handed unchanged to
            // the entry found above.
            if ((connectionResult.q == 0 ? 1 : 0) != 0) {
                request.e = true;
                if (request.a.m()) {
                    if (request.e) {
                        r3.j_2 accessor = request.c;
                        if (accessor != null) {
                            request.a.d(accessor, request.d);
                        }
                    }
                } else {
                    try {
                        p3.a_2.e_2 client = request.a;
                        client.d(null, client.b());
                    } catch (SecurityException e) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        request.a.e("Failed to get service from broker.");
                        connection.q(new o3.b_2(10), null);
                    }
                }
            } else {
                connection.q(this.result, null);
            }
        }
    }
}
