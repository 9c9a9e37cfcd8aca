/*
 * Stand-in for the Audience Network ads SDK, which is not rebuilt here: only the members the app
 * calls. Every load fills at once and no ad shows anything.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
