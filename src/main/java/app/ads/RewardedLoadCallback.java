/*
 * Receives the result of a rewarded ad load started by RewardedManager.loadAd and writes it into
 * that manager. Both outcomes clear isLoading, so later loads are not blocked.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.TimeUnit;

/**
 * Callback for RewardedAd loading.
 * On failure it increments the retry counter and schedules another load.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final RewardedManager manager;

    public RewardedLoadCallback(RewardedManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Handle the error.
        Log.d("AdmobRewardedAd", adError.toString());
        manager.rewardedAd = null;
        manager.isLoading = false;
        manager.retryCount++;

        // An exception while posting, such as on a thread without a Looper, is swallowed, and no
        // further retry is scheduled from this failure.
        try {
            // retryCount is raised first, so the first failure waits 2 s and every later one waits
            // 4 s, with the exponent capped at 2.
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(2, manager.retryCount)));
            Log.i("AdmobRewardedAd", "Ads code=" + adError.getCode() + "retryAttempt" + manager.retryCount + " delaymillis=" + delayMillis);
            new Handler().postDelayed(new RewardedLoadRetryTask(this), delayMillis);
        } catch (
                Exception e) {
        }

    }

    @Override
    public final void onAdLoaded(RewardedAd result) {
        manager.rewardedAd = result;
        manager.isLoading = false;
        // A success resets the backoff to its shortest step.
        manager.retryCount = 0;
        Log.d("AdmobRewardedAd", "Ad was loaded.");
        // The content callback keeps this object to reach the manager.
        manager.rewardedAd.setFullScreenContentCallback(new RewardedContentCallback(this));
    }
}
