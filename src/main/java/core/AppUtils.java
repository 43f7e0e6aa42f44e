package core;

import android.content.Context;

/** The application context, set by HonestHourApp.onCreate and read wherever no other context is at hand. */
public final class AppUtils {
    public static Context mAppContext;

    private AppUtils() {
    }
}
