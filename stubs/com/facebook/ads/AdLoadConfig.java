/*
 * Stand-in for the Audience Network ads SDK, which is not rebuilt here: only the members the app
 * calls. Every load fills at once and no ad shows anything.
 */
package com.facebook.ads;

/** What a load is made with: the listener it reports to, if any. It builds itself. */
public final class AdLoadConfig {
    AdListener listener;

    public AdLoadConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig build() {
        return this;
    }
}
