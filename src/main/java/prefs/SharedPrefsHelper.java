package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/** A saved string read in one call. */
public final class SharedPrefsHelper {
    private SharedPrefsHelper() {
    }

    /** The value under key in the preferences file name; expression names the file read for the null check. */
    public static String getString(Context context, String name, int mode, String expression, String key, String defValue) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        Intrinsics.checkNotNullExpressionValue(preferences, expression);
        return preferences.getString(key, defValue);
    }
}
