package ipc;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    public MainHandler(Looper looper) {
        super(looper);

        // The result is discarded, and messages still run on the looper passed in.
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);

        Looper.getMainLooper();
    }

}
