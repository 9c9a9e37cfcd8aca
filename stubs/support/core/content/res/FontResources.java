/*
 * Stand-in for an outside font-loading library that no registry serves under this name: it hands
 * each call on to androidx.core's ResourcesCompat, which does the work.
 */
package support.core.content.res;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.content.res.ResourcesCompat;

public final class FontResources {
    /** Told the outcome of requestFont. */
    public interface LoadCallback {
        void onFontLoaded(Typeface typeface);

        void onFontLoadFailed(int reason);
    }

    private FontResources() {
    }

    /** The font resource's typeface, loaded now; throws Resources.NotFoundException for a bad id. */
    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    /** Loads the font resource and reports to the callback, on the handler's thread if one is given. */
    public static void requestFont(Context context, int id, final LoadCallback callback, Handler handler) {
        ResourcesCompat.getFont(context, id, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                callback.onFontLoaded(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                callback.onFontLoadFailed(reason);
            }
        }, handler);
    }
}
