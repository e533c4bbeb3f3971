package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.common.util.DeviceProperties;

/**
 * Stand-in for the Google Mobile Ads SDK's AdSize: a banner's width and height in dp.
 */
public class AdSize {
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

    /** Keeps the width; the height is 90 dp on a tablet and 50 dp otherwise. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The SDK derives the height from the screen; here it is fixed.
        return new AdSize(width, DeviceProperties.isTablet(context) ? 90 : 50);
    }
}
