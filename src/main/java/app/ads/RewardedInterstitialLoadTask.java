package app.ads;

/**
 * First delayed load, posted by RewardedInterstitialManager.scheduleRetry; loadAd drops it if
 * busy.
 */
public final class RewardedInterstitialLoadTask implements Runnable {
    public final RewardedInterstitialManager interstitialManager;

    public RewardedInterstitialLoadTask(RewardedInterstitialManager interstitialManager) {
        this.interstitialManager = interstitialManager;
    }

    @Override
    public final void run() {
        interstitialManager.loadAd();
    }
}
