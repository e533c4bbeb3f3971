/*
 * Counts down three seconds in 50 ms steps for the InterstitialManager that starts it, doing
 * nothing on each tick and logging once when it finishes.
 */
package app.ads;

import android.os.CountDownTimer;
import android.util.Log;

public final class InitTimer extends CountDownTimer{
    public final InterstitialManager manager;

    public InitTimer(InterstitialManager manager) {
        super(3000, 50);
        this.manager = manager;
    }

    @Override
    public final void onFinish() {
        Log.e("AdmobInterstitialAd", "done");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
