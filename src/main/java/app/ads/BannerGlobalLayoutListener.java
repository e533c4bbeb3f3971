/*
 * Starts the banner's first load on the content view's first global layout; the owner's
 * layoutReady flag makes later layout passes do nothing.
 */
package app.ads;

import android.view.ViewTreeObserver;

public final class BannerGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	public final BannerAd owner;

	public BannerGlobalLayoutListener(BannerAd owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onGlobalLayout()
	{
		if (!this.owner.layoutReady)
		{
			this.owner.layoutReady = true;
			this.owner.loadBanner();
		}
	}
}
