/*
 * A Runnable posted after a failed rewarded load; it calls loadAd again on the callback's manager.
 */
package app.ads;

public final class RewardedLoadRetryTask implements Runnable {
    public final RewardedLoadCallback callback;

    public RewardedLoadRetryTask(RewardedLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.manager.loadAd();
    }
}
