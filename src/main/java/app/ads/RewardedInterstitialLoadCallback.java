/*
 * Receives the result of a rewarded interstitial load started by
 * RewardedInterstitialManager.loadAd and updates that manager's fields. A failure clears the ad,
 * raises retryCount and posts a retry. A success caches the ad, resets the backoff and attaches
 * the full-screen callback.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final RewardedInterstitialManager manager;

    public RewardedInterstitialLoadCallback(RewardedInterstitialManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("AdmobRewardedInterstitalAd", adError.toString());
        manager.isLoading = false;
        manager.retryCount++;
        manager.rewardedInterstitialAd = null;
        // The failure is counted before the delay is computed, so the first failure waits 2 s and
        // later ones wait 4 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(2, manager.retryCount)));
        Log.i("AdmobRewardedInterstitalAd", "Ads code=" + adError.getCode() + "retryAttempt" + manager.retryCount + " delaymillis=" + delayMillis);

        new Handler().postDelayed(new RewardedInterstitialLoadRetryTask(this), delayMillis);

    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd result) {
        Log.d("AdmobRewardedInterstitalAd", "Ad was loaded.");
        manager.isLoading = false;
        manager.retryCount = 0;
        manager.rewardedInterstitialAd = result;
        // The content callback is given this object so it can reach the manager later.
        manager.rewardedInterstitialAd.setFullScreenContentCallback(new RewardedInterstitialContentCallback(this));
    }
}
