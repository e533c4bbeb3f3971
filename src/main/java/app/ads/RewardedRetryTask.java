/*
 * A Runnable posted by scheduleRetry to start a rewarded ad load after the delay.
 */
package app.ads;

public final class RewardedRetryTask implements Runnable {
    public final RewardedManager manager;

    public RewardedRetryTask(RewardedManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.loadAd();
    }
}
