/*
 * Attaches the banner AdView to the Activity's content frame, bottom-centred with no margin, on a
 * black background. It also sets the owner's contentView and bannerContainer to that same content
 * view, which setupAdView and loadBanner then read.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

public final class BannerLayoutRunnable implements Runnable
{
	public final BannerAd owner;
	public final FrameLayout.LayoutParams params;
	public final Context context;

	public BannerLayoutRunnable(BannerAd owner, FrameLayout.LayoutParams params, Context context)
	{
		this.owner = owner;
		this.params = params;
		this.context = context;
	}

	@Override
	public final void run()
	{
		this.params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		this.params.bottomMargin = 0;
		this.owner.adView.setLayoutParams(this.params);
		this.owner.adView.setBackgroundColor(Color.BLACK);
		this.owner.contentView = ((Activity) this.context).findViewById(android.R.id.content);
		// The banner's width is therefore taken from the whole content view.
		this.owner.bannerContainer = this.owner.contentView;
		this.owner.contentView.addView(this.owner.adView);
	}
}
