/*
 * Wraps a call to loadAd on the given InterstitialManager as a Runnable.
 */
package app.ads;

public final class InterstitialReloadRunnable implements Runnable
{
	public final InterstitialManager interstitial;

	public InterstitialReloadRunnable(InterstitialManager interstitial)
	{
		this.interstitial = interstitial;
	}

	@Override
	public final void run()
	{
		this.interstitial.loadAd();
	}
}
