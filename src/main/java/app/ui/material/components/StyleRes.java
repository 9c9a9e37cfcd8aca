package app.ui.material.components;

import com.google.android.material.R;

/** The default styles of the app's material widgets. */
public final class StyleRes {
    public static final int Widget_MaterialCheckBox = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;

    private StyleRes() {
    }
}
