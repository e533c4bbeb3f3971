/*
 * Handles full-screen events for an interstitial, reaching its manager through callbacks.manager.
 * On dismissal it clears the ad and the loading flag, then schedules loadAd after a short backoff.
 * If the ad fails to show, the ad is cleared without a reload.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.concurrent.TimeUnit;

public final class InterstitialContentCallback extends FullScreenContentCallback
{
	public final InterstitialLoadCallback callbacks;

	public InterstitialContentCallback(InterstitialLoadCallback callbacks)
	{
		this.callbacks = callbacks;
	}

	@Override
	public final void onAdDismissedFullScreenContent()
	{
		this.callbacks.manager.interstitialAd = null;
		this.callbacks.manager.isLoading = false;
		Log.d("TAG", "The ad was dismissed.");

		try
		{
			// The delay is capped at 2^2 seconds: a retryCount of 0 waits 1 s, 1 waits 2 s, and 2
			// or more waits 4 s.
			long milliseconds = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0D, (double) Math.min(2, this.callbacks.manager.retryCount)));
			(new Handler()).postDelayed(new Runnable() {
				@Override
				public final void run()
				{
					(callbacks.manager).loadAd();
				}
			}, milliseconds);
		}
		catch (Exception e)
		{
		}

	}

	@Override
	public final void onAdFailedToShowFullScreenContent(AdError error)
	{
		this.callbacks.manager.interstitialAd = null;
		Log.d("TAG", "The ad failed to show.");
	}

	@Override
	public final void onAdShowedFullScreenContent()
	{
		Log.d("TAG", "The ad was shown.");
	}
}
