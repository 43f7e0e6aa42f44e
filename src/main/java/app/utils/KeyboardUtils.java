/*
 * Static helper that hides the soft keyboard, with a private constructor so it is never
 * instantiated.
 */
package app.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Keyboard helper for the click listeners. */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /**
     * The view only supplies the window token that identifies which window's keyboard is hidden,
     * and flags 0 requests no special hide mode.
     */
    public static void hideKeyboard(Activity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
