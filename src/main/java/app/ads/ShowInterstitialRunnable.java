/*
 * Posted by AdManager.showInterstitial. On the UI thread it shows the interstitial, passing
 * showToast through, and does nothing if no manager exists yet; exceptions are swallowed.
 */
package app.ads;

public final class ShowInterstitialRunnable implements Runnable
{
	public final boolean showToast;

	public ShowInterstitialRunnable(boolean showToast)
	{
		this.showToast = showToast;
	}

	@Override
	public final void run()
	{
		try
		{
			InterstitialManager interstitial = AdManager.getInterstitialAd();
			if (interstitial != null)
			{
				interstitial.showAd(this.showToast);
			}
		}
		catch (Exception e)
		{
		}
	}
}
