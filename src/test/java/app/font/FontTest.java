package app.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.TintTypedArray;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import text.FontHolder;
import text.FontState;

/**
 * Exercises the text font helpers. TextAppearance reads a Material caption style and applies it to
 * a paint, and several callbacks forward font results. FontWeightUtils adjusts weight from the
 * configuration, and AttributeUtils resolves colours, drawables and the large-font-scale check.
 * The recorder collects each result, a Typeface on success and the reason code on failure, so the
 * order of calls can be checked.
 */
@RunWith(RobolectricTestRunner.class)
public class FontTest {
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.ralneza.honesthour.R.style.AppTheme);
    private final List<Object> results = new ArrayList<>();
    private final TextAppearanceFontCallback recorder = new TextAppearanceFontCallback() {
        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontResourcesParsed) {
            results.add(typeface);
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            results.add(reason);
        }
    };

    @Test
    public void textAppearanceReadsItsStyleAndPaintsWithTheFallbackFont() {
        TextAppearance caption = new TextAppearance(context, R.style.TextAppearance_MaterialComponents_Caption);
        // The expected size is 12 sp converted to pixels with the test display metrics, compared
        // within 0.01.
        float twelveSp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        assertEquals(twelveSp, caption.textSize, 0.01f);
        assertEquals("sans-serif", caption.fontFamilyName);
        assertTrue(caption.hasLetterSpacing);

        TextPaint paint = new TextPaint();
        // The font resolves during updatePaint here, so the recorder receives exactly one
        // typeface: the one set on the paint and kept in caption.typeface.
        caption.updatePaint(context, paint, recorder);
        assertEquals(twelveSp, paint.getTextSize(), 0.01f);
        assertEquals(0.0333333f, paint.getLetterSpacing(), 0.0001f);
        assertEquals(caption.textColor.getDefaultColor(), paint.getColor());
        assertEquals(1, results.size());
        assertTrue(caption.fontResolved);
        assertEquals(caption.typeface, results.get(0));
        assertEquals(caption.typeface, paint.getTypeface());

        // The forwarding callback passes a failure reason through unchanged, and on success hands
        // the recorder the typeface the paint ends up with.
        PaintFontCallback forwarding = new PaintFontCallback(caption, context, paint, recorder);
        forwarding.onFontRetrievalFailed(-3);
        forwarding.onFontRetrieved(Typeface.MONOSPACE, false);
        assertEquals(-3, results.get(1));
        assertEquals(paint.getTypeface(), results.get(2));
    }

    @Test
    public void resettingCallbackAppliesFontsUntilCancelled() {
        List<Object> applied = new ArrayList<>();
        // applyTypeface reports a change only when the typeface differs from the last one, and
        // recalculate logs the current typeface.
        FontState state = new FontState() {
            Typeface current;

            @Override
            public boolean applyTypeface(Typeface typeface) {
                boolean changed = current != typeface;
                current = typeface;
                return changed;
            }

            @Override
            public void recalculate(boolean force) {
                applied.add(current);
            }
        };
        ResettingFontCallback callback = new ResettingFontCallback(new FontHolder(state), Typeface.SERIF);
        callback.onFontRetrieved(Typeface.MONOSPACE, false);
        callback.onFontRetrieved(Typeface.MONOSPACE, false);
        callback.onFontRetrievalFailed(1);
        callback.cancelled = true;
        callback.onFontRetrieved(Typeface.DEFAULT_BOLD, false);
        // Only the first MONOSPACE changes the state and triggers recalculate, and the repeat is
        // dropped. The failure applies the SERIF fallback, and once cancelled nothing more is
        // applied.
        assertEquals(List.of(Typeface.MONOSPACE, Typeface.SERIF), applied);
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void fontWeightFollowsTheSystemAdjustment() {
        Configuration config = new Configuration();
        config.fontWeightAdjustment = 0;
        // A zero adjustment or a null typeface yields null instead of a new typeface.
        assertNull(FontWeightUtils.createWeightAdjustedTypeface(config, Typeface.DEFAULT));
        config.fontWeightAdjustment = 300;
        assertNull(FontWeightUtils.createWeightAdjustedTypeface(config, null));
        assertEquals(Typeface.DEFAULT.getWeight() + 300, FontWeightUtils.createWeightAdjustedTypeface(config, Typeface.DEFAULT).getWeight());
        config.fontWeightAdjustment = 900;
        // The default weight plus 900 is clamped to 1000, the top of the font weight range.
        assertEquals(1000, FontWeightUtils.createWeightAdjustedTypeface(config, Typeface.DEFAULT).getWeight());
    }

    @Test
    public void attributeUtilsResolveResourcesAndFontScale() {
        int[] attrs = {android.R.attr.textColor, android.R.attr.textColorLink};
        TypedArray chip = context.obtainStyledAttributes(R.style.TextAppearance_MaterialComponents_Chip, attrs);
        // A text colour from the chip style resolves to a stateful list, and the compat overload
        // over TintTypedArray gives the same default colour.
        ColorStateList chipColors = AttributeUtils.resolveColorStateList(context, chip, 0);
        assertTrue(chipColors.isStateful());
        chip.recycle();
        TintTypedArray tinted = TintTypedArray.obtainStyledAttributes(context, R.style.TextAppearance_MaterialComponents_Chip, attrs);
        assertEquals(chipColors.getDefaultColor(), AttributeUtils.resolveColorStateListCompat(context, tinted, 0).getDefaultColor());
        tinted.recycle();

        // Theme attributes resolve as well: a drawable at index 0 and a colour list at index 1.
        TypedArray theme = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackground, R.attr.colorOnSurface});
        assertNotNull(AttributeUtils.resolveDrawable(context, theme, 0));
        assertNotNull(AttributeUtils.resolveColorStateList(context, theme, 1));
        theme.recycle();

        assertFalse(AttributeUtils.isLargeFontScale(context));
        RuntimeEnvironment.setFontScale(1.3f);
        // A font scale of 1.3 counts as large while the default scale does not, and the new scale
        // is read through the application context.
        assertTrue(AttributeUtils.isLargeFontScale(ApplicationProvider.getApplicationContext()));
    }
}
