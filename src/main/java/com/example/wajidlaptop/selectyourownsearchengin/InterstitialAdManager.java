/*
 * Keeps one interstitial ad, loaded from a placement id in string resources, and the constructor
 * starts the first load at once. loadAd and reloadAd each replace the held ad with a new instance
 * and load it. onInterstitialDismissed calls reloadAd to swap a dismissed ad for a new one.
 */
package com.example.wajidlaptop.selectyourownsearchengin;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.loreapps.quick.search.engines.all.browsers.R;

public class InterstitialAdManager implements InterstitialAdListener {
    private Context context;
    private InterstitialAd interstitialAd;

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    InterstitialAdManager(Context context) {
        this.context = context;
        loadAd();
    }

    void reloadAd() {
        this.interstitialAd = new InterstitialAd(this.context, this.context.getString(R.string.interstitialFb_one));
        this.interstitialAd.loadAd();
    }

    public void loadAd() {
        this.interstitialAd = new InterstitialAd(this.context, this.context.getString(R.string.interstitialFb_one));
        this.interstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        reloadAd();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
