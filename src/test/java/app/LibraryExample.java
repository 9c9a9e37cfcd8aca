package app;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.core.widget.CompoundButtonCompat;

import app.checkbox.MaterialCheckBox;
import app.textappearance.FontCallback;
import app.textappearance.TextAppearance;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A caller's part for the two library pieces: attaches a MaterialCheckBox in an activity with the
 * app's theme and prints the tint it takes, then applies a material TextAppearance to a TextPaint
 * and prints the paint's values. Not part of the test suite's run; the README's example command
 * runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialCheckBox box = new MaterialCheckBox(activity, null);
        activity.setContentView(box);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(box);
        int enabled = android.R.attr.state_enabled;
        int checked = android.R.attr.state_checked;
        System.out.printf("MaterialCheckBox tint: checked #%08X, unchecked #%08X%n",
                tint.getColorForState(new int[]{enabled, checked}, 0),
                tint.getColorForState(new int[]{enabled, -checked}, 0));

        TextAppearance headline = new TextAppearance(activity, R.style.TextAppearance_MaterialComponents_Headline6);
        TextPaint paint = new TextPaint();
        headline.applyTextStyle(activity, paint, new FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface, boolean fromMemory) {
                // TextAppearance has already set the retrieved typeface on the paint.
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                System.out.println("Font retrieval failed: " + reason);
            }
        });
        System.out.printf("TextAppearance Headline6 on a TextPaint: size %.1fpx, colour #%08X, typeface style %d%n",
                paint.getTextSize(), paint.getColor(), paint.getTypeface().getStyle());
    }
}
