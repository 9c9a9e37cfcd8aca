/*
 * Reads the Headline6 base style into a TextAppearance and checks its size, family, style and
 * colour. It then checks how those values land on a TextPaint, how fetchFont and updateDrawState
 * report a font, and how applyTypeface fakes a missing bold. The shared callback appends every
 * call's arguments to retrieved in order, so a test can count the calls and inspect their
 * arguments. TextAppearanceConfig's synchronous flag is static, so the @After method resets it to
 * keep one test's setting from reaching the next.
 */
package app.textappearance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.R;
import com.google.android.material.resources.TextAppearanceConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// Native graphics, so that a paint keeps its fake bold flag.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TextAppearanceTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity,
     * TextAppearance, list and callback.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // 20sp, bold, family sans-serif-medium, colour ?android:textColorPrimary.
    private final TextAppearance headline = new TextAppearance(activity, R.style.Base_TextAppearance_MaterialComponents_Headline6);
    /**
     * A retrieval adds two entries, the typeface and then fromMemory, while a failure adds one,
     * the reason, so one success leaves exactly two.
     */
    private final List<Object> retrieved = new ArrayList<>();
    private final FontCallback callback = new FontCallback() {
        @Override
        public void onFontRetrieved(Typeface typeface, boolean fromMemory) {
            retrieved.add(typeface);
            retrieved.add(fromMemory);
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            retrieved.add(reason);
        }
    };

    @After
    public void loadFontsAsynchronouslyAgain() {
        TextAppearanceConfig.setShouldLoadFontSynchronously(false);
    }

    @Test
    public void readsAStyleAndAppliesItToAPaint() {
        // The style's size is in sp, so the expected pixels are 20 times scaledDensity, for
        // example 20 px at 1.0 or 40 px at 2.0, checked within 0.01.
        float density = activity.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(20 * density, headline.textSize, 0.01f);
        assertEquals("sans-serif-medium", headline.fontFamilyName);
        assertEquals(Typeface.BOLD, headline.textStyle);
        assertNotNull(headline.textColor);

        TextPaint paint = new TextPaint();
        headline.applyTextStyle(activity, paint, callback);
        assertEquals(20 * density, paint.getTextSize(), 0.01f);
        assertEquals(headline.textColor.getDefaultColor(), paint.getColor());
        // assertSame requires the paint to hold the very Typeface object that getFont returns, not
        // merely an equal one.
        assertSame(headline.getFont(), paint.getTypeface());
        assertEquals(Typeface.BOLD, paint.getTypeface().getStyle());
    }

    @Test
    public void fetchWithoutAFontResourceReportsTheResolvedTypefaceAtOnce() {
        headline.fetchFont(activity, callback);
        // The size is checked straight after fetchFont returns, so with no font resource the
        // callback must already have run before the call returned.
        assertEquals(2, retrieved.size());
        assertSame(headline.getFont(), retrieved.get(0));
        assertEquals(true, retrieved.get(1));
    }

    @Test
    public void synchronousLoadingAppliesTheFontWithoutACallback() {
        TextAppearanceConfig.setShouldLoadFontSynchronously(true);
        TextPaint paint = new TextPaint();
        headline.updateDrawState(activity, paint, callback);
        // With synchronous loading on, updateDrawState sets the font itself and the callback is
        // never called.
        assertTrue(retrieved.isEmpty());
        assertSame(headline.loadFont(activity), paint.getTypeface());
    }

    @Test
    public void onlyTheStyleATypefaceLacksIsFaked() {
        TextPaint paint = new TextPaint();
        // Typeface.DEFAULT is not bold, so the bold style is faked with the paint's flag, while
        // skew stays 0 because the style asks for no italic.
        headline.applyTypeface(paint, Typeface.DEFAULT);
        assertTrue(paint.isFakeBoldText());
        assertEquals(0f, paint.getTextSkewX(), 0f);

        // A typeface that is already bold clears the flag the previous call set, so applyTypeface
        // also resets fake bold, not only sets it.
        headline.applyTypeface(paint, Typeface.DEFAULT_BOLD);
        assertFalse(paint.isFakeBoldText());
    }
}
