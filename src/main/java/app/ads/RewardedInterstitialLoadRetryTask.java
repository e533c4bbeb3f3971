/*
 * A Runnable posted after a failed rewarded interstitial load. It calls loadAd on the manager held
 * by the callback, which skips the load if one is running or an ad is cached.
 */
package app.ads;

import android.util.Log;

public final class RewardedInterstitialLoadRetryTask implements Runnable {
    public final RewardedInterstitialLoadCallback callback;

    public RewardedInterstitialLoadRetryTask(RewardedInterstitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Log.e("AdmobRewardedInterstitalAd", "====onAdLoadFailed= postDelayed==interstitialAd.loadAd==");
        callback.manager.loadAd();
    }
}
