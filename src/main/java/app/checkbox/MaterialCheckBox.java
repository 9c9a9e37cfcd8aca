/*
 * A check box that can tint its button from theme colors instead of a fixed tint. The constructor
 * reads an explicit buttonTint and the useMaterialThemeColors flag from attributes. When the view
 * is attached, the flag applies a tint list built from the theme's activated, on-surface and
 * surface colors, unless a button tint is already set. The built list is cached in a field, so
 * later calls reuse it.
 */
package app.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * State sets for the theme tint list, paired by index with the colors built in
     * getMaterialThemeColorsTintList. A ColorStateList takes the first set that matches, and these
     * four enabled/checked combinations do not overlap.
     */
    private static final int[][] checkedStates;
    private static final int defaultStyle;
    private ColorStateList themeTintList;
    private boolean useMaterialThemeColors;

    static {
        checkedStates = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked},
                {android.R.attr.state_enabled, -android.R.attr.state_checked},
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
        defaultStyle = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
    }

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.checkboxStyle);
    }

    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped with the theme overlay before the superclass sees it. That is why
        // getContext() below returns the themed context, and why attributes resolve against the
        // overlay.
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defaultStyle), attrs, defStyleAttr);
        Context themedContext = getContext();
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs, R.styleable.MaterialCheckBox, defStyleAttr, defaultStyle);
        if (a.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this,
                    MaterialResources.getColorStateList(themedContext, a, R.styleable.MaterialCheckBox_buttonTint));
        }
        // Only stored here; the tint it controls is applied later, in onAttachedToWindow.
        this.useMaterialThemeColors = a.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so later calls return the same list even if theme colors change.
        // Each color is a theme color composited over colorSurface at the given alpha. For
        // example, index 1 (enabled, unchecked) is colorOnSurface at medium alpha on the surface,
        // and both disabled states share the disabled alpha.
        if (this.themeTintList == null) {
            int colorControlActivated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int[] colors = new int[checkedStates.length];
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, MaterialColors.ALPHA_FULL);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_MEDIUM);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, MaterialColors.ALPHA_DISABLED);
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

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets the tint list to null, which also clears a tint that came from
        // buttonTint.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
