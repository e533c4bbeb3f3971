/*
 * Receives the Mobile Ads initialization callback registered in AdManager.initAds and only logs
 * the reported status.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitCompleteListener implements OnInitializationCompleteListener
{
	@Override
	public final void onInitializationComplete(InitializationStatus initializationStatus)
	{
		Log.e("AdManagerAdmob", "onInitializationComplete=" + initializationStatus);
	}
}
