/*
 * Serves as the options type that ClientBuilder names for its sign-in client.
 */
package app.api.client;

import com.google.android.gms.common.api.Api;

public final class NullOptions implements Api.ApiOptions {

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
