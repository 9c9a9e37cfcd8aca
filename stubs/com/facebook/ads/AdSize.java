/*
 * Stand-in for the Audience Network ads SDK, which is not rebuilt here: only the members the app
 * calls. Every load fills at once and no ad shows anything.
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50),
    RECTANGLE_HEIGHT_250(250);

    /** In dp. */
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
