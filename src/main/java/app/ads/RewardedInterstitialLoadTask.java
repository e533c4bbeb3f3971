/*
 * A Runnable that scheduleRetry posts to start a rewarded interstitial load after the backoff
 * delay.
 */
package app.ads;

public final class RewardedInterstitialLoadTask implements Runnable {
    public final RewardedInterstitialManager manager;

    public RewardedInterstitialLoadTask(RewardedInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.loadAd();
    }
}
