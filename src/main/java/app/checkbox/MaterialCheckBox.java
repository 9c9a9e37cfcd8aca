package app.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import app.ui.material.components.AttrRes;
import app.ui.material.components.StyleRes;
import app.ui.material.components.ThemeAttr;
import app.ui.material.components.color.ColorUtils;
import app.textappearance.TextAppearanceUtils;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class MaterialCheckBox extends AppCompatCheckBox {
    private static final int[][] checkedStates;
    private static final int defaultStyle;
    private ColorStateList themeTintList;
    private boolean useMaterialThemeColors;

    static {
        // Row order must match the colors array built in getMaterialThemeColorsTintList, index for
        // index. A ColorStateList uses the first row that matches, and every combination of
        // enabled and checked has its own row.
        checkedStates = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked},
                {android.R.attr.state_enabled, -android.R.attr.state_checked},
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
        defaultStyle = StyleRes.Widget_MaterialCheckBox;
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, ThemeAttr.checkboxStyle);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes are then read from getContext(), the context handed to super, rather than
        // from the constructor argument.
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defaultStyle), attrs, defStyleAttr);
        Context themedContext = getContext();
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, AttrRes.MaterialCheckBox, defStyleAttr, defaultStyle);
        if (a.hasValue(AttrRes.MaterialCheckBox_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this,
                    TextAppearanceUtils.getColorStateList(themedContext, a, AttrRes.MaterialCheckBox_buttonTint));
        }
        // Defaults to false. The theme tint itself is only applied later, in onAttachedToWindow.
        this.useMaterialThemeColors = a.getBoolean(AttrRes.MaterialCheckBox_useMaterialThemeColors, false);
        a.recycle();
    }

    /**
     * Built once on first use and cached, so theme colors that change afterwards are not picked
     * up.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.themeTintList == null) {
            int colorControlActivated = ColorUtils.getColor(this, ThemeAttr.colorControlActivated);
            int colorOnSurface = ColorUtils.getColor(this, ThemeAttr.colorOnSurface);
            int colorSurface = ColorUtils.getColor(this, ThemeAttr.colorSurface);
            int[] colors = new int[checkedStates.length];
            // Enabled and checked uses the activated color at full strength. Enabled and unchecked
            // uses on-surface at 54% over surface. Both disabled states use on-surface at 38%.
            colors[0] = ColorUtils.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = ColorUtils.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = ColorUtils.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = ColorUtils.layer(colorSurface, colorOnSurface, 0.38f);
            this.themeTintList = new ColorStateList(checkedStates, colors);
        }
        return this.themeTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only apply the theme tint when no explicit button tint was set.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Passing false sets the button tint to null, which also clears a tint that came from
     * buttonTint.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
