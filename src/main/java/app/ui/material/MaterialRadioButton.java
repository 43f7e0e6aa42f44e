package app.ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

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
        // super gets the context returned by MaterialThemeOverlay.wrap for this style. Attributes below are read
        // through getContext(), not the context passed in.
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        Context contextValue = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(contextValue, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);

        // index 0 holds the button tint, index 1 the material theme colors flag
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(contextValue, attributes, 0));
        }

        useMaterialThemeColors = attributes.getBoolean(1, false);
        // The TypedArray must not be read after recycle.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so theme colors are read only on the first call.
        if (materialTintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int[][] states = CHECKED_STATES;
            // Each color comes from MaterialColors.layer with two theme colors and a fraction. Enabled checked
            // uses 1.00 with colorControlActivated, enabled unchecked uses 0.54 with
            // colorOnSurface, and both disabled rows use 0.38.
            int[] colors = new int[]{MaterialColors.layer(colorSurface, colorControlActivated, 1.00F), MaterialColors.layer(colorSurface, colorOnSurface, (float) 0.54), MaterialColors.layer(colorSurface, colorOnSurface, (float) 0.38), MaterialColors.layer(colorSurface, colorOnSurface, (float) 0.38)};
            materialTintList = new ColorStateList(states, colors);
        }

        return materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applied on attach only when the flag is set and the view has no button tint.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }

    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Clearing the flag passes null through the same call that sets the tint.
            CompoundButtonCompat.setButtonTintList(this, null);
        }

    }
}
