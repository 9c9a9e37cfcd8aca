package app.ui.material.components;

import com.google.android.material.R;

/** The theme attributes that the app's material widgets look up. */
public final class ThemeAttr {
    public static final int checkboxStyle = R.attr.checkboxStyle;
    public static final int colorControlActivated = R.attr.colorControlActivated;
    public static final int colorOnSurface = R.attr.colorOnSurface;
    public static final int colorSurface = R.attr.colorSurface;

    private ThemeAttr() {
    }
}
