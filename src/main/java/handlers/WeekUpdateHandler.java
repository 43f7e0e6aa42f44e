package handlers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import app.bus.EventBus;

/**
 * Posts week calendar events on the otto bus from the main thread.
 */
public final class WeekUpdateHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final AtomicReference<WeekUpdateHandler> instance = new AtomicReference<>(new WeekUpdateHandler());

    public void post(Object event) {
        mainHandler.post(() -> EventBus.get().post(event));
    }
}
