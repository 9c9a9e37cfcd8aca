package app.ui.material.components;

import com.google.android.material.R;

/**
 * The styleables that MaterialCheckBox and TextAppearance read, with the indices they use, as the
 * material library declares them. A plain name stands for the android: attribute where the
 * library has no attribute of its own by that name.
 */
public final class AttrRes {
    public static final int[] MaterialCheckBox = R.styleable.MaterialCheckBox;
    public static final int MaterialCheckBox_buttonTint = R.styleable.MaterialCheckBox_buttonTint;
    public static final int MaterialCheckBox_useMaterialThemeColors = R.styleable.MaterialCheckBox_useMaterialThemeColors;

    public static final int[] TextAppearance = R.styleable.TextAppearance;
    public static final int TextAppearance_textSize = R.styleable.TextAppearance_android_textSize;
    public static final int TextAppearance_textColor = R.styleable.TextAppearance_android_textColor;
    public static final int TextAppearance_textColorHint = R.styleable.TextAppearance_android_textColorHint;
    public static final int TextAppearance_textColorLink = R.styleable.TextAppearance_android_textColorLink;
    public static final int TextAppearance_textStyle = R.styleable.TextAppearance_android_textStyle;
    public static final int TextAppearance_typeface = R.styleable.TextAppearance_android_typeface;
    public static final int TextAppearance_fontFamily = R.styleable.TextAppearance_fontFamily;
    public static final int TextAppearance_android_fontFamily = R.styleable.TextAppearance_android_fontFamily;
    public static final int TextAppearance_textAllCaps = R.styleable.TextAppearance_textAllCaps;
    public static final int TextAppearance_shadowColor = R.styleable.TextAppearance_android_shadowColor;
    public static final int TextAppearance_shadowDx = R.styleable.TextAppearance_android_shadowDx;
    public static final int TextAppearance_shadowDy = R.styleable.TextAppearance_android_shadowDy;
    public static final int TextAppearance_shadowRadius = R.styleable.TextAppearance_android_shadowRadius;

    private AttrRes() {
    }
}
