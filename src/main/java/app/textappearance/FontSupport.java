package app.textappearance;

import com.google.android.material.resources.TextAppearanceConfig;

public final class FontSupport {
    private FontSupport() {
    }

    /** Whether fonts are to be loaded on the calling thread, as the material library is set. */
    public static boolean shouldLoadFontSynchronously() {
        return TextAppearanceConfig.shouldLoadFontSynchronously();
    }
}
