/*
 * Posted by AdManager.showRewardedInterstitial. It shows the rewarded interstitial with the given
 * showToast and does nothing if no manager exists yet; exceptions are swallowed.
 */
package app.ads;

public final class ShowRewardedInterstitialRunnable implements Runnable
{
	public final boolean showToast;

	public ShowRewardedInterstitialRunnable(boolean showToast)
	{
		this.showToast = showToast;
	}

	@Override
	public final void run()
	{
		try
		{
			RewardedInterstitialManager rewardedInterstitial = AdManager.getRewardedInterstitialAd();
			if (rewardedInterstitial != null)
			{
				rewardedInterstitial.showAd(this.showToast);
			}
		}
		catch (Exception e)
		{
		}
	}
}
