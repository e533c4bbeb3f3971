/*
 * A Runnable posted by showAd when no ad is cached; it only loads an ad and never shows one.
 */
package app.ads;

public final class RewardedShowRetryTask implements Runnable {
    public final RewardedManager manager;

    public RewardedShowRetryTask(RewardedManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.loadAd();
    }
}
