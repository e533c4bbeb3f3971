/*
 * Keeps one rewarded ad cached and shows it on request. The constructor posts the first load,
 * loadAd starts one load at a time, and RewardedLoadCallback stores the ad, isLoading and
 * retryCount. showAd reports whether show was called. It returns true after showing the ad and
 * logging a Firebase Analytics event. It returns false when no ad is cached, after posting another
 * load, and false on an exception.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

public final class RewardedManager {

    public Context context;
    public RewardedAd rewardedAd;
    public String adUnitId;
    public int retryCount = 0;
    public boolean isLoading;

    public RewardedManager(final Context context) {
        this.context = context;
        adUnitId = "ca-app-pub-3940256099942544/5224354917";

        // retryCount is 0 here, so the first load is posted to run one second later.
        scheduleRetry();
    }

    /**
     * The delay is 2^min(2, retryCount) seconds, so 1, 2 or 4.
     */
    public final void scheduleRetry() {
        try {
            long delayMillis = TimeUnit.SECONDS.toMillis(
                    (long) Math.pow(2, Math.min(2, retryCount)));

            new Handler().postDelayed(
                    new RewardedRetryTask(this), delayMillis);
        } catch (Exception ignored) {
        }
    }

    public final boolean isReady() {
        boolean isready = false;
        try {
            isready = (rewardedAd != null);

        } catch (Exception e) {

        }
        Log.w("AdmobRewardedAd", "isready=" + isready);
        return isready;
    }

    public final boolean showAd() {

        try {
            if (rewardedAd != null) {
                Log.d("AdmobRewardedAd", "ShowAd11");
                // The context must be an Activity; a failed cast is caught below and the method
                // returns false.
                Activity activityContext = (Activity) context;
                rewardedAd.show(activityContext,
                        new RewardEarnedListener(this)
                );
            } else {

                Log.d("AdmobRewardedAd", "The rewarded ad wasn't ready yet.");
                try {
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(2, retryCount)));
                    new Handler().postDelayed(
                            new RewardedShowRetryTask(this),
                            delayMillis);
                } catch (
                        Exception e) {
                }
                // False here means no ad was cached; a reload has been posted unless posting
                // threw.
                return false;
            }
        } catch (Exception e) {
            Log.e("AdmobRewardedAd", "AdmobRewarded error=" + e);
            return false;
        }
        try {
            AdManager.analytics = FirebaseAnalytics.getInstance(context);

            Bundle params = new Bundle();
            params.putString("ad_platform", "Admob");
            AdManager.analytics.logEvent("AD_IMPRESSION_REWARDED", params);
        } catch (Exception eas) {


        }
        return true;
    }


    public final void loadAd() {
        try {
            // The guard keeps one load in flight and none while an ad is held. Any exception in
            // this method is swallowed.
            if (isLoading || rewardedAd != null)
                return;
            Log.e("AdmobRewardedAd", "loadAd = " + adUnitId);

            isLoading = true;

            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(
                    context,
                    adUnitId,
                    adRequest,
                    new RewardedLoadCallback(this)
            );
        } catch (Exception e) {

        }

    }

}
