/*
 * Derives a copy of a typeface whose weight follows the system font weight adjustment, returning
 * null when nothing applies so callers keep the original.
 */
package app.font;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.core.math.MathUtils;

public final class FontWeightUtils {
    public static Typeface createWeightAdjustedTypeface(Configuration config, Typeface original) {
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        int systemFontWeightAdjustment = config.fontWeightAdjustment;

        // Integer.MAX_VALUE is the platform's marker for an undefined adjustment.
        if (systemFontWeightAdjustment == Integer.MAX_VALUE || systemFontWeightAdjustment == 0 || original == null) {
            return null;
        }

        // For example, weight 400 plus adjustment 300 gives 700, and 900 plus 300 gives 1200,
        // which is clamped to 1000.
        int targetWeight = original.getWeight() + config.fontWeightAdjustment;
        // Keep the adjusted weight within 1..1000
        return Typeface.create(
                original,
                MathUtils.clamp(targetWeight, 1, 1000),
                original.isItalic()
        );
    }
}
