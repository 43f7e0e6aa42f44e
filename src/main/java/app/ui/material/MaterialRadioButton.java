package app.ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ralneza.honesthour.R;

public final class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * Rows pair with the colors in getMaterialThemeColorsTintList by index. ColorStateList takes
     * the first row that matches, so keep both lists in the same order.
     */
    public static final int[][] CHECKED_STATES = new int[][] {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public boolean useMaterialThemeColors;
    public ColorStateList materialTintList;

    public MaterialRadioButton(final Context context, final AttributeSet attrs) {
        // super gets the context returned by b6.a_2.a for this style. Attributes below are read
        // through getContext(), not the context passed in.
        super(b6.a_2.a(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context contextValue = getContext();
        TypedArray attributes = n5.q_2.d(contextValue, attrs, a0.b_2.i0, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // index 0 holds the button tint, index 1 the material theme colors flag
        if (attributes.hasValue(0)) {
            m0.b_2.a_2.c(this, r5.d.a(contextValue, attributes, 0));
        }

        useMaterialThemeColors = attributes.getBoolean(1, false);
        // The TypedArray must not be read after recycle.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so theme colors are read only on the first call.
        if (materialTintList == null) {
            int colorControlActivated = w3.c_2.e(this, R.attr.colorControlActivated);
            int colorOnSurface = w3.c_2.e(this, R.attr.colorOnSurface);
            int colorSurface = w3.c_2.e(this, R.attr.colorSurface);
            int[][] states = CHECKED_STATES;
            // Each color comes from w3.c_2.h with a fraction and two theme colors. Enabled checked
            // uses 1.00 with colorControlActivated, enabled unchecked uses 0.54 with
            // colorOnSurface, and both disabled rows use 0.38.
            int[] colors = new int[]{w3.c_2.h(1.00F, colorSurface, colorControlActivated), w3.c_2.h((float) 0.54, colorSurface, colorOnSurface), w3.c_2.h((float) 0.38, colorSurface, colorOnSurface), w3.c_2.h((float) 0.38, colorSurface, colorOnSurface)};
            materialTintList = new ColorStateList(states, colors);
        }

        return materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applied on attach only when the flag is set and m0.b_2.a_2.a returns null for this view.
        if (useMaterialThemeColors && m0.b_2.a_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }

    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            m0.b_2.a_2.c(this, getMaterialThemeColorsTintList());
        } else {
            // Clearing the flag passes null through the same call that sets the tint.
            m0.b_2.a_2.c(this, null);
        }

    }
}
