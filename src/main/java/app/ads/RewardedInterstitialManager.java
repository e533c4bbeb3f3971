/*
 * Keeps one rewarded interstitial ad cached and shows it. The constructor posts the first load,
 * loadAd starts one load at a time, and RewardedInterstitialLoadCallback fills
 * rewardedInterstitialAd, isLoading and retryCount. showAd shows the cached ad with a reward
 * listener and logs a Firebase Analytics event. When no ad is cached, it can show a toast and then
 * posts another load after the backoff.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

public final class RewardedInterstitialManager {
    public Context context;
    public String adUnitId;
    public RewardedInterstitialAd rewardedInterstitialAd;
    public int retryCount = 0;
    public boolean isLoading = false;

    public RewardedInterstitialManager(Context context) {
        this.context = context;
        adUnitId = "ca-app-pub-3940256099942544/5354046379";

        // retryCount is 0 at construction, so the first load starts after one second.
        scheduleRetry();
    }

    /**
     * Posts a load after 2^min(2, retryCount) seconds, that is 1, 2 or 4. A failure while creating
     * the Handler is swallowed.
     */
    public final void scheduleRetry() {
        try {
            long delayMillis = TimeUnit.SECONDS.toMillis(
                    (long) Math.pow(2, Math.min(2, retryCount)));

            new Handler().postDelayed(
                    new RewardedInterstitialLoadTask(this), delayMillis);
        } catch (Exception ignored) {
        }
    }

    public final void showAd(boolean showToast) {
        try {
            if (rewardedInterstitialAd != null) {
                // The context must be an Activity. A failed cast lands in the outer catch, which
                // logs the error and skips analytics.
                Activity activityContext = (Activity) context;
                rewardedInterstitialAd.show(activityContext,
                        new RewardedInterstitialEarnedListener(this)
                );
            } else {
                Log.d("AdmobRewardedInterstitalAd", "The rewarded ad wasn't ready yet.");
                if (showToast) {
                    try {
                        Toast.makeText(context, "No Rewarded Ads Ready", Toast.LENGTH_SHORT).show();
                    } catch (Exception ee) {
                    }
                }
                try {
                    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(2, retryCount)));
                    new Handler().postDelayed(
                            new RewardedInterstitialShowRetryTask(this),
                            delayMillis);
                } catch (
                        Exception e) {
                }

                // Returning here skips the impression event, so the event is logged only after
                // show has been called.
                return;
            }
        } catch (Exception e) {
            Log.e("AdmobRewardedInterstitalAd", "showrewardedInterstitialAd error" + e);
            return;
        }
        try {
            // Any exception from analytics is caught; the show call has already been made.
            AdManager.analytics = FirebaseAnalytics.getInstance(context);

            Bundle params = new Bundle();
            params.putString("ad_platform", "Admob");
            AdManager.analytics.logEvent("AD_IMPRESSION_REWARDED_INTERSTITIAL", params);
        } catch (Exception eas) {
        }
    }

    public final boolean isReady() {
        // Logs the answer at warning level on every call.
        boolean isready = false;
        try {
            isready = (rewardedInterstitialAd != null);

        } catch (Exception e) {

        }
        Log.w("AdmobRewardedInterstitalAd", "isready=" + isready);
        return isready;
    }

    public final void loadAd() {
        // Starts nothing while a load is running or an ad is cached. isLoading is set before the
        // load so the callback can clear it.
        if (!isLoading && rewardedInterstitialAd == null) {
            Log.e("AdmobRewardedInterstitalAd", "loadAd = " + adUnitId);

            isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(
                    context,
                    adUnitId,
                    adRequest,
                    new RewardedInterstitialLoadCallback(this));
        }
    }
}
