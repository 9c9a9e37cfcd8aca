package app.textappearance;

import android.content.res.TypedArray;

public final class TextAppearanceUtils {
    private TextAppearanceUtils() {
    }

    /** The first of the two indices that holds a value; the second when neither does. */
    public static int getIndexWithValue(TypedArray a, int first, int second) {
        return a.hasValue(first) ? first : second;
    }
}
