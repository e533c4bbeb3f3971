/*
 * Posted by InterstitialLoadCallback after a failed load. When run, it asks the same manager to
 * load again, which does nothing while a load is in flight or an ad is held.
 */
package app.ads;

import android.util.Log;

public final class InterstitialLoadRetryTask implements Runnable {
    public final InterstitialLoadCallback callback;

    public InterstitialLoadRetryTask(InterstitialLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Log.e("AdmobInterstitialAd", "====onAdLoadFailed= postDelayed==interstitialAd.loadAd==");
        callback.manager.loadAd();
    }
}
