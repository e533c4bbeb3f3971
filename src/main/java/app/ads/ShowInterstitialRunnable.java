package app.ads;

/**
 * Shows the interstitial on the UI thread; does nothing if none exists yet.
 */
public final class ShowInterstitialRunnable implements Runnable
{
	public final boolean show;

	public ShowInterstitialRunnable(boolean show)
	{
		this.show = show;
	}

	@Override
	public final void run()
	{
		try
		{
			InterstitialManager interstitial = AdManager.getInterstitialAd();
			if (interstitial != null)
			{
				interstitial.showAd(this.show);
			}
		}
		catch (Exception e)
		{
		}
	}
}
