/*
 * Checks a MaterialRadioButton whose attributes set useMaterialThemeColors: once in an activity,
 * its button tint follows the theme, and turning the option off clears both the flag and the tint.
 */
package app.ui.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.ralneza.honesthour.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {
    @Test
    public void themeColorsTintTheButtonOnAttachUntilTurnedOff() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MaterialRadioButton button = new MaterialRadioButton(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").build());
        // The tint is read only after the button is in the activity's content view, which is when
        // this test expects it to be applied.
        activity.setContentView(button);

        ColorStateList tint = CompoundButtonCompat.getButtonTintList(button);
        int checked = tint.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, 0);
        assertEquals(MaterialColors.getColor(button, R.attr.colorControlActivated), checked);
        // assertSame shows that the applied tint is the very list the button keeps in
        // materialTintList.
        assertSame(tint, button.materialTintList);

        button.setUseMaterialThemeColors(false);
        assertFalse(button.useMaterialThemeColors);
        assertNull(CompoundButtonCompat.getButtonTintList(button));
    }
}
