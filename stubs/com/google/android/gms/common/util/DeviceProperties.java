package com.google.android.gms.common.util;

import android.content.Context;

/**
 * Stand-in for Google Play services' DeviceProperties.
 */
public final class DeviceProperties {
    private DeviceProperties() {
    }

    /** A tablet has a smallest screen width of 600 dp or more. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
