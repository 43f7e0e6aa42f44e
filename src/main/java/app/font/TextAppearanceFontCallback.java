package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.fragment.app.t_2;

/**
 * Re-applies the fetched typeface to the paint before passing the result on. Failures are
 * forwarded unchanged and leave the earlier fallback in place.
 */
public final class TextAppearanceFontCallback extends t_2 {

    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final t_2 callback;

    public TextAppearanceFontCallback(TextAppearance appearance, Context context, TextPaint textPaint, t_2 fontCallback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = fontCallback;
    }

    @Override
    public final void g(int reason) {
        this.callback.g(reason);
    }

    @Override
    public final void h(Typeface typeface, boolean fontResourcesParsed) {
        this.appearance.applyFontToPaint(this.context, this.paint, typeface);
        this.callback.h(typeface, fontResourcesParsed);
    }
}
