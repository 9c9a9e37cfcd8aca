package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class TextAppearanceUtils {
    private TextAppearanceUtils() {
    }

    /** The colour state list at the index, resolved against the context's theme; null if unset. */
    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        return MaterialResources.getColorStateList(context, a, index);
    }

    /** The first of the two indices that holds a value; the second when neither does. */
    public static int getIndexWithValue(TypedArray a, int first, int second) {
        return a.hasValue(first) ? first : second;
    }
}
