/*
 * Reads a saved language code and, when there is one, returns a context whose configuration uses
 * that locale; otherwise the context is returned unchanged.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language saved under prefs "honest_hour_lang" / "language_key" to a context.
 */
public final class LocalizeManager {
    public static final String PREFS = "honest_hour_lang";
    public static final String KEY = "language_key";

    public LocalizeManager(Context context) {
    }

    public Context updateContext(Context context) {
        String language = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        return language == null ? context : setLocale(context, language);
    }

    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        // This also changes the process-wide default Locale, not only the returned context.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Returns a new context; the one passed in keeps its own configuration.
        return context.createConfigurationContext(configuration);
    }
}
