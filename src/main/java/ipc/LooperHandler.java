package ipc;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the looper it is given, with or without a callback.
 */
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);

        // The result is discarded, and messages still run on the looper passed in.
        Looper.getMainLooper();
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);

        Looper.getMainLooper();
    }

}
