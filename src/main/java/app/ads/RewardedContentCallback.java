package app.ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

/**
 * Callback for full-screen content events of the rewarded ad.
 */
public final class RewardedContentCallback extends FullScreenContentCallback {

    /**
     * owner is the load callback that attached this; the manager is reached through it.
     */
    public final RewardedLoadCallback owner;

    public RewardedContentCallback(RewardedLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d("AdmobRewardedAd", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AdmobRewardedAd", "Ad dismissed fullscreen content.");
        // Called when ad is dismissed.
        owner.manager.rewardedAd = null;
        owner.manager.isLoading = false;
        try {
            // After a successful load, retryCount is 0, so this reload normally waits 1000 ms.
            long delayMillis = TimeUnit.SECONDS.toMillis(
                    (long) Math.pow(2, Math.min(2, owner.manager.retryCount)));

            new Handler().postDelayed(
                    new Runnable() {
                        public final void run() {
                            owner.manager.loadAd();
                        }
                    }, delayMillis);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.e("AdmobRewardedAd", "Ad failed to show fullscreen content.");
        // Same reset as on dismissal, so an ad that failed to show does not keep blocking loadAd.
        owner.manager.rewardedAd = null;
        owner.manager.isLoading = false;
        try {
            long delayMillis = TimeUnit.SECONDS.toMillis(
                    (long) Math.pow(2, Math.min(2, owner.manager.retryCount)));

            new Handler().postDelayed(
                    new Runnable() {
                        public final void run() {
                            owner.manager.loadAd();
                        }
                    }, delayMillis);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("AdmobRewardedAd", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when ad shows the full screen content.
        Log.d("AdmobRewardedAd", "Ad showed fullscreen content.");
    }
}
