package app.ui.material.components.color;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour that the view's theme gives the attribute. */
    public static int getColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** The overlay, at the given alpha, laid over the background. */
    public static int layer(int background, int overlay, float alpha) {
        return MaterialColors.layer(background, overlay, alpha);
    }
}
