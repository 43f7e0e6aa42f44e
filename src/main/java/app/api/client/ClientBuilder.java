package app.api.client;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends p3.a_2.a_3<r4.a_2, NullOptions> {


    @Override
    public final p3.a_2.e_2 a(Context context, Looper looper, r3.c_2 clientSettings, p3.a_2.c_2 apiOptions,
                                 p3.e_2.a_2 connectionListener, p3.e_2.b_2 failureListener)
    {
        // Any options object that is not a NullOptions fails here with ClassCastException.
        NullOptions options = (NullOptions) apiOptions;
        throw null;
    }
}
