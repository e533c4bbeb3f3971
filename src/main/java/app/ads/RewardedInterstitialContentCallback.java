/*
 * Handles the full-screen events of one loaded rewarded interstitial, reaching the manager through
 * the load callback that attached it. Dismissal frees the slot and posts the next load. A failure
 * to show only drops the cached ad, and the other events only log.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

public final class RewardedInterstitialContentCallback extends FullScreenContentCallback {
    public final RewardedInterstitialLoadCallback owner;

    public RewardedInterstitialContentCallback(RewardedInterstitialLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
            // Called when a click is recorded for an ad.
            Log.d("AdmobRewardedInterstitalAd", "Ad was clicked.");
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            // Called when ad is dismissed.
            Log.d("AdmobRewardedInterstitalAd", "Ad dismissed fullscreen content.");
            // Clearing the ad and isLoading first lets loadAd pass its guard when the delayed task
            // runs.
            owner.manager.rewardedInterstitialAd = null;
            owner.manager.isLoading = false;
            // An exception while creating or posting to the Handler, such as on a thread without a
            // Looper, is swallowed and no reload is posted.
            try {
                // retryCount was reset to 0 by the successful load, so this normally waits 2^0 = 1
                // second.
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
            Log.e("AdmobRewardedInterstitalAd", "Ad failed to show fullscreen content.");
            // isLoading and retryCount are left as they are and no reload is posted here; the next
            // loadAd call, such as the one showAd posts, fetches a new ad.
            owner.manager.rewardedInterstitialAd = null;
        }

        @Override
        public final void onAdImpression() {
            // Called when an impression is recorded for an ad.
            Log.d("AdmobRewardedInterstitalAd", "Ad recorded an impression.");
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            // Called when ad shows the full screen content.
            Log.d("AdmobRewardedInterstitalAd", "Ad showed fullscreen content.");
        }
    }
