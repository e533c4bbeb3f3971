/*
 * A Runnable posted by showAd when no ad is cached. It only calls loadAd, so it fetches an ad but
 * never shows one.
 */
package app.ads;

public final class RewardedInterstitialShowRetryTask implements Runnable {
    public final RewardedInterstitialManager rewardedInterstitialManager;

    public RewardedInterstitialShowRetryTask(RewardedInterstitialManager rewardedInterstitialManager) {
        this.rewardedInterstitialManager = rewardedInterstitialManager;
    }

    @Override
    public final void run() {
        rewardedInterstitialManager.loadAd();
    }
}
