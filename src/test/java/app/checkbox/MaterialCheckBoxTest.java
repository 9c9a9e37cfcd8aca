/*
 * Checks that a MaterialCheckBox in a Robolectric activity picks up a per-state button tint from
 * the theme only once it is attached as content. It also checks that a buttonTint given in the
 * attributes takes priority, and that useMaterialThemeColors, as an attribute or through its
 * setter, switches the tint off and on. attach builds a box and sets it as the content view, and
 * color reads one state's colour from a tint.
 */
package app.checkbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialCheckBoxTest {
    /**
     * A state given as a negative constant, such as -CHECKED, asks for a colour with that state
     * absent, so each assertion pins one of the four enabled/checked combinations.
     */
    private static final int ENABLED = android.R.attr.state_enabled;
    private static final int CHECKED = android.R.attr.state_checked;

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private MaterialCheckBox attach(AttributeSet attrs) {
        MaterialCheckBox box = new MaterialCheckBox(activity, attrs);
        activity.setContentView(box);
        return box;
    }

    /**
     * Passing 0 as the fallback means a state with no matching entry reads as 0 and fails the
     * comparison, rather than matching some other entry.
     */
    private static int color(ColorStateList tint, int... state) {
        return tint.getColorForState(state, 0);
    }

    @Test
    public void attachedCheckBoxTakesTheThemeTintForEachState() {
        MaterialCheckBox box = new MaterialCheckBox(activity, null);
        // Before setContentView the box has no button tint at all, so the theme tint is applied
        // only on attach, not in the constructor.
        assertNull(CompoundButtonCompat.getButtonTintList(box));
        activity.setContentView(box);

        TypedValue activated = new TypedValue();
        // resolveRefs true follows any reference to its final colour, so activated.data holds an
        // ARGB value comparable with the tint's checked colour.
        box.getContext().getTheme().resolveAttribute(R.attr.colorControlActivated, activated, true);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(box);
        assertEquals(activated.data, color(tint, ENABLED, CHECKED));
        // On-surface black over a white surface: at 54% when unchecked, at 38% when disabled.
        assertEquals(0xFF757575, color(tint, ENABLED, -CHECKED));
        assertEquals(0xFF9E9E9E, color(tint, -ENABLED, CHECKED));
        assertEquals(0xFF9E9E9E, color(tint, -ENABLED, -CHECKED));
    }

    @Test
    public void buttonTintIsKeptAndThemeColorsCanBeTurnedOff() {
        MaterialCheckBox box = attach(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonTint, "#FF00FF00").build());
        // A single colour from the attribute gives a list whose default colour is that colour, and
        // the theme tint does not replace it.
        assertEquals(0xFF00FF00, CompoundButtonCompat.getButtonTintList(box).getDefaultColor());

        box.setUseMaterialThemeColors(false);
        // Switching theme colours off leaves no tint at all, not even the one from the attributes.
        assertNull(CompoundButtonCompat.getButtonTintList(box));
    }

    @Test
    public void themeTintIsLeftOffWhenTheAttributeTurnsItOff() {
        MaterialCheckBox box = attach(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "false").build());
        assertNull(CompoundButtonCompat.getButtonTintList(box));

        box.setUseMaterialThemeColors(true);
        // Turning the setter on after attach applies the theme tint straight away, giving the same
        // unchecked grey as the attached default.
        assertEquals(0xFF757575, color(CompoundButtonCompat.getButtonTintList(box), ENABLED, -CHECKED));
    }
}
