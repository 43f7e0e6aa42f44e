package ipc;

import android.os.Handler;
import android.os.Looper;

import r3.i1;

public class MainHandler extends Handler {

    public MainHandler(Looper looper) {
        super(looper);

        // The result is discarded, and messages still run on the looper passed in.
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, i1 callback) {
        super(looper, callback);

        Looper.getMainLooper();
    }

}
