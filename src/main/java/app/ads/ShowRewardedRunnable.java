/*
 * Posted by AdManager.showRewarded. It tries the rewarded ad first; if there is none, or its
 * showAd returns false, it shows the rewarded interstitial with showToast false. Exceptions,
 * including one from a missing rewarded interstitial manager, are logged and swallowed.
 */
package app.ads;

import android.util.Log;

public final class ShowRewardedRunnable implements Runnable
{
	@Override
	public final void run()
	{
		try
		{
			Log.w("AdManagerAdmob", "ShowRewardedAds==" + 1);
			boolean adshow = false;
			if (AdManager.getRewardedAd() != null)
			{
				Log.e("AdManagerAdmob", "admobrewardedad resume");
				adshow = AdManager.getRewardedAd().showAd();
			}
			else
			{
				Log.e("AdManagerAdmob", "admobrewardedad= failed=");
			}
			if (!adshow)
			{
				Log.e("AdManagerAdmob", "admobrewardedinterstitialad= show =");
				AdManager.getRewardedInterstitialAd().showAd(false);
			}
		}
		catch (Exception e)
		{
			Log.e("AdManagerAdmob", "ShowRewardedAds error=" + e);
		}
	}
}
