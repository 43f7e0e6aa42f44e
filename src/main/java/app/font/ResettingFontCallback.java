/*
 * Font callback that pushes a typeface into the FontState of a FontHolder, calling
 * recalculate(false) only when applyTypeface reports true. The success and failure paths share
 * this gate, and once cancelled is true both do nothing.
 */
package app.font;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

import text.FontHolder;
import text.FontState;

public final class ResettingFontCallback extends TextAppearanceFontCallback {
    public boolean cancelled;
    public final FontOwner target;
    public final Typeface typeface;

    public ResettingFontCallback(FontHolder target, Typeface typeface) {
        this.typeface = typeface;
        this.target = target;
    }

    // On failure the typeface given at construction is applied instead
    @Override
    public final void onFontRetrievalFailed(int reason) {
        Typeface typeface = this.typeface;
        if (!this.cancelled) {
            // The cast always succeeds, because the constructor only accepts a FontHolder.
            FontState state = ((FontHolder) this.target).state;
            if (state.applyTypeface(typeface)) {
                state.recalculate(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResourcesParsed) {
        if (!this.cancelled) {
            FontState state = ((FontHolder) this.target).state;
            if (state.applyTypeface(typeface)) {
                state.recalculate(false);
            }
        }
    }

    public interface FontOwner {
    }
}
