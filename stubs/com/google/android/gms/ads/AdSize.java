/*
 * Stand-in for Google Mobile Ads, which no registry here serves: only the members that the app
 * calls, answering on the main thread after the call has returned. No ad network is reached.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A banner size in density-independent pixels.
 */
public final class AdSize {

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The given width, and a height of 15% of the screen's height in this orientation, kept
     * between 50 and 90 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int screenHeight = context.getResources().getConfiguration().screenHeightDp;
        return new AdSize(width, Math.max(50, Math.min(90, screenHeight * 15 / 100)));
    }
}
