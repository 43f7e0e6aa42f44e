/*
 * Wraps another font callback so that a font arriving asynchronously is first written into a paint
 * through its TextAppearance and only then reported onward, while failures are forwarded
 * untouched. Because the paint is updated before the inner callback runs, that callback already
 * sees the new typeface.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class PaintFontCallback extends TextAppearanceFontCallback {

    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public PaintFontCallback(TextAppearance appearance, Context context, TextPaint textPaint, TextAppearanceFontCallback fontCallback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = fontCallback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResourcesParsed) {
        this.appearance.applyFontToPaint(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, fontResourcesParsed);
    }
}
