/*
 * Wraps a call to loadAd on the given InterstitialManager as a Runnable.
 */
package app.ads;

public final class InterstitialRetryRunnable implements Runnable
{
	public final InterstitialManager interstitial;

	public InterstitialRetryRunnable(InterstitialManager interstitial)
	{
		this.interstitial = interstitial;
	}

	@Override
	public final void run()
	{
		this.interstitial.loadAd();
	}
}
