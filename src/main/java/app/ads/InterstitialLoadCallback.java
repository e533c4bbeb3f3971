/*
 * Receives the result of each interstitial load started by InterstitialManager.loadAd and writes
 * it back into that manager's public fields. Both outcomes clear isLoading, so the next loadAd
 * call is not blocked.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

/**
 * Callback for InterstitialAd loading.
 * On failure it increments the retry counter and schedules another load.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialManager manager;

    public InterstitialLoadCallback(InterstitialManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

        Log.i("AdmobInterstitialAd", "onAdFailedToLoad=" + loadAdError.getMessage());
        Log.i("AdmobInterstitialAd", "code=" + loadAdError.getCode());
        manager.interstitialAd = null;
        manager.isLoading = false;
        manager.retryCount++;
        // The counter is raised first, so the wait is 2^min(2, retryCount) seconds: the first
        // failure waits 2 s, and the second and every later one wait 4 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(2, manager.retryCount)));
        Log.i("AdmobInterstitialAd", "Ads code=" + loadAdError.getCode() + "retryAttempt" + manager.retryCount + " delaymillis=" + delayMillis);

        // The Handler binds to the calling thread's Looper. The retry task is given this callback
        // and reaches the manager through it.
        new Handler().postDelayed(new InterstitialLoadRetryTask(this), delayMillis);
    }

    @Override
    public final void onAdLoaded(InterstitialAd result) {
        manager.interstitialAd = result;
        manager.isLoading = false;
        // A success resets the backoff, so a later failure starts again at 2 s.
        manager.retryCount = 0;
        Log.i("AdmobInterstitialAd", "onAdLoaded!");
        // The full-screen events of this ad go to a callback that keeps a link back to this
        // object.
        result.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }
}
