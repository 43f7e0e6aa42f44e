/*
 * Static helpers that read style attributes from a TypedArray or TintTypedArray, plus a check of
 * the device font scale. The three resolvers share one shape: a nonzero resource id is loaded
 * through AppCompatResources, and every other case drops to the array's own getter.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

/**
 * Each resolver tries AppCompatResources first and falls back to the raw
 * attribute value.
 */
public final class AttributeUtils {
    /**
     * Falls back to the TypedArray's own value when the attribute is absent, has resource id 0, or
     * AppCompatResources returns null.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // A literal value such as a hex color has resource id 0, so it reaches this line and is
        // parsed by the TypedArray itself; an attribute that is not set returns null here.
        return typedArray.getColorStateList(index);
    }

    /**
     * Compares against a fixed threshold of 1.3: a scale of exactly 1.3 counts as large, while
     * 1.15 does not.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Resolves drawables in the same order as the color resolvers: a referenced drawable first,
     * then the array's own value.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Uses the same fallback order as resolveColorStateList, reading from a TintTypedArray.
     */
    public static ColorStateList resolveColorStateListCompat(Context context, TintTypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return attributes.getColorStateList(index);
    }
}
