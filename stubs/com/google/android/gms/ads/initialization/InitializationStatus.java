/*
 * Unlike the SDK's class, there is no getAdapterStatusMap here.
 */
package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK's InitializationStatus: says which app the SDK is ready for.
 */
public class InitializationStatus {
    private final String packageName;

    public InitializationStatus(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "MobileAds ready for " + packageName;
    }
}
