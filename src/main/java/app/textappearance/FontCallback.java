package app.textappearance;

import android.graphics.Typeface;

/** Told the outcome of a TextAppearance's font fetch. */
public interface FontCallback {
    void onFontRetrieved(Typeface typeface, boolean fromMemory);

    void onFontRetrievalFailed(int reason);
}
