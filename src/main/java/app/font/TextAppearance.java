/*
 * A text appearance style read once in the constructor and then applied to TextPaint objects. The
 * typeface is shared state that is resolved lazily: loadFont loads the font resource
 * synchronously, fetchFont requests it asynchronously, and both fall back to resolveTypeface.
 * fontResolved records that a final typeface is stored, so later loadFont calls return it without
 * loading again. applyFontToPaint writes the typeface, synthetic style, size and spacing, and
 * updatePaint adds the colors.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TextAppearance {
    public Typeface typeface;
    public final String fontFamilyName;
    public final int fontFamilyType;
    public final int fontId;
    public boolean fontResolved = false;
    public final float letterSpacing;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final int textStyle;
    public float textSize;
    public ColorStateList textColor;
    public final boolean hasLetterSpacing;

    public TextAppearance(Context context, int styleResId) {
        TypedArray attributes = context.obtainStyledAttributes(styleResId, R.styleable.TextAppearance);

        this.textSize = attributes.getDimension(R.styleable.TextAppearance_android_textSize, 0F);
        textColor = AttributeUtils.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_textColor);
        AttributeUtils.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_textColorHint);
        AttributeUtils.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = attributes.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        this.fontFamilyType = attributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
        // The font is read from app:fontFamily when present, otherwise from android:fontFamily
        int fontIndex = R.styleable.TextAppearance_fontFamily;
        if (!attributes.hasValue(R.styleable.TextAppearance_fontFamily)) {
            fontIndex = R.styleable.TextAppearance_android_fontFamily;
        }
        // fontId stays 0 when the value is not a resource reference, such as a plain family name;
        // that name string is then what resolveTypeface passes to Typeface.create.
        this.fontId = attributes.getResourceId(fontIndex, 0);
        this.fontFamilyName = attributes.getString(fontIndex);
        attributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = AttributeUtils.resolveColorStateList(context, attributes, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = attributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0F);
        this.shadowDy = attributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0F);
        this.shadowRadius = attributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0F);
        attributes.recycle();
        TypedArray letterSpacingAttributes = context.obtainStyledAttributes(styleResId, R.styleable.MaterialTextAppearance);
        // Presence is stored apart from the value so that applyFontToPaint leaves the paint's
        // letter spacing alone when the style does not set it, rather than forcing 0.
        this.hasLetterSpacing = letterSpacingAttributes.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
        this.letterSpacing = letterSpacingAttributes.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0F);
        letterSpacingAttributes.recycle();
    }

    /**
     * Fills typeface only while it is still null, first from fontFamilyName and then from the
     * generic type code with textStyle applied, so an already loaded font is never replaced.
     */
    public final void resolveTypeface() {
        if (this.typeface == null && this.fontFamilyName != null) {
            this.typeface = Typeface.create(this.fontFamilyName, this.textStyle);
        }
        if (this.typeface == null) {
            int type = this.fontFamilyType;
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            // For example, type 2 with textStyle 1 (bold) yields a bold serif typeface, and an
            // unknown code such as 0 yields a styled default.
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    /**
     * Loads the font resource at most once per instance; after the first call fontResolved is
     * true, and the stored typeface, whether loaded or fallback, is returned even if loading
     * failed.
     */
    public final Typeface loadFont(Context context) {
        if (this.fontResolved) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface loaded = ResourcesCompat.getFont(context, this.fontId);
                // The result is stored even when it is null, so that resolveTypeface below sees a
                // null typeface and builds the fallback.
                this.typeface = loaded;
                if (loaded != null) {
                    this.typeface = Typeface.create(loaded, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception e) {
                // Not-found and unsupported errors fall through silently to the fallback, while
                // any other error is logged first.
                StringBuilder message = new StringBuilder("Error loading font ");
                message.append(this.fontFamilyName);
                Log.d("TextAppearance", message.toString(), e);
            }
        }
        resolveTypeface();
        this.fontResolved = true;
        return this.typeface;
    }

    /**
     * True only when fontId is nonzero, the context is unrestricted and ResourcesCompat has a
     * typeface.
     */
    public final boolean isFontAvailable(Context context) {
        // Only the cache is consulted, so a font that has never been loaded reports false even if
        // the resource exists.
        int resourceId = this.fontId;
        Typeface cached = null;
        if (resourceId != 0) {
            if (!context.isRestricted()) {
                cached = ResourcesCompat.getCachedFont(context, resourceId);
            }
        }
        return cached != null;
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface adjusted = FontWeightUtils.createWeightAdjustedTypeface(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Bits that textStyle requests but the typeface lacks are synthesized. For example,
        // textStyle 3 (bold italic) on a bold typeface (style 1) gives 3 & ~1 = 2, so there is no
        // fake bold but a -0.25 skew for italic.
        int style = this.textStyle & (~typeface.getStyle());
        textPaint.setFakeBoldText((style & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((style & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    /**
     * With a cached font, the paint is set once and synchronously. Otherwise the paint gets the
     * fallback typeface now, and fetchFont repaints it later through PaintFontCallback; that
     * callback may fire immediately when the font is already resolved.
     */
    public final void applyFont(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        if (isFontAvailable(context)) {
            applyFontToPaint(context, textPaint, loadFont(context));
            return;
        }
        resolveTypeface();
        applyFontToPaint(context, textPaint, this.typeface);
        fetchFont(context, new PaintFontCallback(this, context, textPaint, callback));
    }

    /**
     * Each failure path sets fontResolved before reporting, so later loadFont calls return the
     * stored fallback rather than retrying.
     */
    public final void fetchFont(Context context, TextAppearanceFontCallback fontCallback) {
        if (isFontAvailable(context)) {
            loadFont(context);
        } else {
            resolveTypeface();
        }
        int resourceId = this.fontId;
        // A style without a font resource has nothing to fetch, so it is reported as retrieved at
        // once with the fallback typeface and fontResourcesParsed true.
        if (resourceId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            fontCallback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontResultCallback = new ResourcesCompat.FontCallback() {
                @Override
                public final void onFontRetrievalFailed(int reason) {
                    TextAppearance.this.fontResolved = true;
                    fontCallback.onFontRetrievalFailed(reason);
                }

                @Override
                public final void onFontRetrieved(Typeface typeface) {
                    TextAppearance textAppearance = TextAppearance.this;
                    // textStyle is reapplied to the retrieved typeface, and the stored typeface is
                    // updated before the caller is notified so that loadFont returns it
                    // afterwards.
                    textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
                    TextAppearance.this.fontResolved = true;
                    fontCallback.onFontRetrieved(TextAppearance.this.typeface, false);
                }
            };
            // A restricted context is reported as a security violation.
            if (context.isRestricted()) {
                fontResultCallback.callbackFailAsync(FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
            } else {
                ResourcesCompat.getFont(context, resourceId, fontResultCallback, null);
            }
        } catch (Resources.NotFoundException ignored) {
            this.fontResolved = true;
            fontCallback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            StringBuilder message = new StringBuilder("Error loading font ");
            message.append(this.fontFamilyName);
            Log.d("TextAppearance", message.toString(), e);
            this.fontResolved = true;
            fontCallback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    /**
     * Color and shadow are set only here; a font that arrives later through PaintFontCallback
     * changes only typeface, style, size and spacing, so these colors are kept.
     */
    public final void updatePaint(Context context, TextPaint textPaint, TextAppearanceFontCallback fontCallback) {
        applyFont(context, textPaint, fontCallback);
        ColorStateList colorStateList = this.textColor;
        // The color is picked for the paint's drawableState, falling back to the list's default
        // color, and to opaque black when no text color was set.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : Color.BLACK);
        ColorStateList shadowColorList = this.shadowColor;
        // With no shadow color the shadow is transparent.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorList != null ? shadowColorList.getColorForState(textPaint.drawableState, shadowColorList.getDefaultColor()) : Color.TRANSPARENT);
    }
}
