/*
 * Stand-in for the Audience Network ads SDK, which is not rebuilt here: only the members the app
 * calls. Every load fills at once and no ad shows anything.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner or rectangle ad: an empty view of the ad's height. */
public class AdView extends View implements Ad {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    /** The ad's height, where a plain view would take all the height it is offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(adSize.height * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public AdLoadConfig buildLoadAdConfig() {
        return new AdLoadConfig();
    }

    public void loadAd() {
        loadAd(buildLoadAdConfig().build());
    }

    /** Fills at once and tells the config's listener, if any. */
    public void loadAd(AdLoadConfig config) {
        if (config.listener != null) {
            config.listener.onAdLoaded(this);
        }
    }
}
