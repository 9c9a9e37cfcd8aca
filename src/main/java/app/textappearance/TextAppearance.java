/*
 * Holds the text attributes read from one text appearance style and applies them to a TextPaint.
 * The font comes from up to three sources in turn: a font resource id, a family name, and the
 * typeface enum, with the last two resolved by resolveTypeface. loadFont fetches the resource font
 * synchronously, while fetchFont can fetch it asynchronously and report through a FontCallback.
 * Once either sets fontLoaded, both return the cached typeface without fetching again.
 * updateDrawState chooses between them by TextAppearanceConfig, and applyTextStyle adds text color
 * and shadow on top.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearanceConfig;

public class TextAppearance {
    /**
     * Set when a font fetch finishes or fails, or when there is no font resource; later loadFont
     * and fetchFont calls then reuse typeface as it stands.
     */
    private boolean fontLoaded = false;
    private final int fontId;
    public final String fontFamilyName;
    public final int fontFamily;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList textColor;
    public final int textStyle;
    public final float textSize;
    private Typeface typeface;

    public TextAppearance(Context context, int id) {
        TypedArray a = context.obtainStyledAttributes(id, R.styleable.TextAppearance);
        this.textSize = a.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, a, R.styleable.TextAppearance_android_textColor);
        MaterialResources.getColorStateList(context, a, R.styleable.TextAppearance_android_textColorHint);
        MaterialResources.getColorStateList(context, a, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = a.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        // The android:typeface enum value, defaulting to 1, which resolveTypeface maps to sans
        // serif.
        this.fontFamily = a.getInt(R.styleable.TextAppearance_android_typeface, 1);
        // Both the font resource id and the family name are read from the same index.
        int fontFamilyIndex = TextAppearanceUtils.getIndexWithValue(a, R.styleable.TextAppearance_fontFamily, R.styleable.TextAppearance_android_fontFamily);
        // This is 0 when the attribute is absent or holds no resource; fetchFont treats 0 as no
        // font to fetch.
        this.fontId = a.getResourceId(fontFamilyIndex, 0);
        this.fontFamilyName = a.getString(fontFamilyIndex);
        a.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = MaterialResources.getColorStateList(context, a, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        a.recycle();
    }

    private void resolveTypeface() {
        // A typeface already set, by loadFont or an asynchronous fetch, is kept; otherwise the
        // family name is tried before the enum.
        if (this.typeface == null) {
            if (this.fontFamilyName != null) {
                this.typeface = Typeface.create(this.fontFamilyName, this.textStyle);
            }
        }
        if (this.typeface == null) {
            // Maps the enum: 1 gives sans serif, 2 gives serif, 3 gives monospace, and any other
            // value gives the default typeface. The result is then re-created with textStyle.
            this.typeface = this.fontFamily != 1 ? this.fontFamily != 2 ? this.fontFamily != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE : Typeface.SERIF : Typeface.SANS_SERIF;
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public Typeface getFont() {
        resolveTypeface();
        return this.typeface;
    }

    public Typeface loadFont(Context context) {
        // Once fontLoaded is set, the cached typeface is returned even when the earlier fetch
        // failed and fell back.
        if (this.fontLoaded) {
            return this.typeface;
        }
        // A restricted context skips the resource lookup and goes straight to the fallbacks.
        if (!context.isRestricted()) {
            try {
                this.typeface = ResourcesCompat.getFont(context, this.fontId);
                if (this.typeface != null) {
                    this.typeface = Typeface.create(this.typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Falls back to the family name and typeface attributes below.
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        // Runs even after a successful fetch. It keeps a non-null typeface and only fills one in
        // when the fetch gave null or threw.
        resolveTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    public void updateFont(Context context, final TextPaint textPaint, final FontCallback callback) {
        // The fallback typeface is applied at once, so the paint is usable before the fetched font
        // arrives; the wrapper callback then applies the fetched one.
        applyTypeface(textPaint, getFont());
        fetchFont(context, new FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface, boolean fromMemory) {
                TextAppearance.this.applyTypeface(textPaint, typeface);
                callback.onFontRetrieved(typeface, fromMemory);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                callback.onFontRetrievalFailed(reason);
            }
        });
    }

    public void fetchFont(Context context, final FontCallback callback) {
        if (TextAppearanceConfig.shouldLoadFontSynchronously()) {
            loadFont(context);
        } else {
            resolveTypeface();
        }
        // With no font resource there is nothing to fetch, so the typeface resolved above is
        // reported at once as if it came from memory.
        if (this.fontId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            ResourcesCompat.getFont(context, this.fontId, new ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrieved(Typeface typeface) {
                    // The fetched font is re-created with textStyle before it is cached. A failure
                    // also sets fontLoaded, so later calls report the fallback typeface instead of
                    // fetching again.
                    TextAppearance.this.typeface = Typeface.create(typeface, TextAppearance.this.textStyle);
                    TextAppearance.this.fontLoaded = true;
                    callback.onFontRetrieved(TextAppearance.this.typeface, false);
                }

                @Override
                public void onFontRetrievalFailed(int reason) {
                    TextAppearance.this.fontLoaded = true;
                    callback.onFontRetrievalFailed(reason);
                }
            }, null);
        } catch (Resources.NotFoundException e) {
            // Both failure paths mark the font as loaded, so no further fetch is attempted, and
            // each reports its own fail reason to the callback.
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    public void applyTextStyle(Context context, TextPaint tp, FontCallback callback) {
        updateDrawState(context, tp, callback);
        // A transparent shadow color leaves the shadow layer invisible when no shadowColor is set.
        int shadowColorValue = Color.TRANSPARENT;
        // Opaque black is used when no textColor is set.
        int textColorValue = Color.BLACK;
        if (this.textColor != null) {
            // Picks the color for the paint's current drawable state, or the list's default when
            // no state in it matches.
            textColorValue = this.textColor.getColorForState(tp.drawableState, this.textColor.getDefaultColor());
        }
        tp.setColor(textColorValue);
        if (this.shadowColor != null) {
            shadowColorValue = this.shadowColor.getColorForState(tp.drawableState, this.shadowColor.getDefaultColor());
        }
        tp.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorValue);
    }

    public void updateDrawState(Context context, TextPaint drawState, FontCallback callback) {
        if (TextAppearanceConfig.shouldLoadFontSynchronously()) {
            // The synchronous path waits on loadFont and never invokes callback; only the
            // asynchronous path reports through it.
            applyTypeface(drawState, loadFont(context));
        } else {
            updateFont(context, drawState, callback);
        }
    }

    public void applyTypeface(TextPaint tp, Typeface typeface) {
        tp.setTypeface(typeface);
        // Fake the bold and italic parts of the style the typeface itself lacks.
        int want = this.textStyle & (~typeface.getStyle());
        tp.setFakeBoldText((want & Typeface.BOLD) != 0);
        tp.setTextSkewX((want & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);
        tp.setTextSize(this.textSize);
    }
}
