/*
 * Declares a Play services client builder whose client type is SignInClientImpl and whose options
 * type is NullOptions; the framework passes buildClient a context, a looper, client settings,
 * those options and both connection listeners.
 */
package app.api.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class ClientBuilder extends Api.AbstractClientBuilder<SignInClientImpl, NullOptions> {


    @Override
    public final SignInClientImpl buildClient(Context context, Looper looper, ClientSettings clientSettings, NullOptions apiOptions,
                                 GoogleApiClient.ConnectionCallbacks connectionListener, GoogleApiClient.OnConnectionFailedListener failureListener)
    {
        throw null;
    }
}
