package text;

import android.graphics.Typeface;

/**
 * The text whose typeface a font callback sets.
 */
public interface FontState {
    /**
     * Returns true when the typeface changed, so that the text needs recalculating.
     */
    boolean applyTypeface(Typeface typeface);

    void recalculate(boolean force);
}
