/*
 * Creates an anchored adaptive banner at the bottom of the Activity's content view and reloads it
 * with exponential backoff. The constructor builds the AdView and posts BannerLayoutRunnable,
 * which attaches it and sets contentView. A global layout listener then calls loadBanner once;
 * loadBanner sizes the banner from the container width and schedules the first request. The class
 * is its own AdListener: a failure raises retryCount and reschedules the load, and a success
 * resets it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.util.DeviceProperties;

import java.util.concurrent.TimeUnit;

public final class BannerAd extends AdListener
{
	public AdView adView;
	public ViewGroup contentView;
	public ViewGroup bannerContainer;
	public String logTag = "AdmobBannerAd";
	public String adUnitId;
	public Context context;
	/**
	 * Set by BannerGlobalLayoutListener so that loadBanner runs only on the first layout pass.
	 */
	public boolean layoutReady = false;
	/**
	 * Exponent of the retry delay in seconds, capped at 6 when used.
	 */
	public int retryCount = 0;

	public BannerAd(Context context)
	{
		this.context = context;
		this.adUnitId = "ca-app-pub-3940256099942544/9214589741";
		this.setupAdView(context);
	}

	public final void hide()
	{
		if (this.adView != null)
		{
			this.adView.setVisibility(View.INVISIBLE);
		}

	}

	public final void setupAdView(Context context)
	{
		Activity activity = (Activity) context;
		this.adView = new AdView(context);
		this.adView.setAdListener(this);
		// Converts dp to pixels with rounding: 25 dp at density 2.75 gives 68.75 + 0.5, truncated
		// to 69 px; tablets use 90 dp.
		int heightPx = (int) ((DeviceProperties.isTablet(context) ? 90 : 25) * context.getResources().getDisplayMetrics().density + 0.5);
		Log.e(this.logTag, "hpx====" + 25);

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, heightPx);
		// Called on the UI thread from initAds's posted work, runOnUiThread runs the runnable
		// immediately, so contentView is set before the next line reads it.
		activity.runOnUiThread(new BannerLayoutRunnable(this, params, context));
		this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new BannerGlobalLayoutListener(this));
	}

	public final void loadBanner()
	{
		Log.d(this.logTag, this.adUnitId);
		this.adView.setAdUnitId(this.adUnitId);
		int sdkInt = Build.VERSION.SDK_INT;
		// Below API R, bounds stays null, so the fallback at the width line needs a container that
		// has already been laid out.
		WindowMetrics windowMetrics = sdkInt >= Build.VERSION_CODES.R ? ((Activity) this.context).getWindowManager().getCurrentWindowMetrics() : null;
		Rect bounds = sdkInt >= Build.VERSION_CODES.R ? windowMetrics.getBounds() : null;
		// Use the window width while the container has not been laid out yet
		float containerWidth = this.bannerContainer.getWidth();
		// Width in dp: a 1080 px container at density 2.625 gives 411 dp.
		int width = (int) ((containerWidth == 0.0F ? bounds.width() : containerWidth) / this.context.getResources().getDisplayMetrics().density);
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.context, width);
		Log.d(this.logTag, "adsize = " + adSize.getWidth() + '=' + adSize.getHeight());

		this.adView.setAdSize(adSize);
		// The first load waits 2^min(6, retryCount) seconds, which is 1 s when retryCount is 0.
		long milliseconds = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0D, Math.min(6, this.retryCount)));

		(new Handler()).postDelayed(new Runnable() {
			@Override
			public final void run()
			{
				Log.e(BannerAd.this.logTag, "====onAdLoadFailed= postDelayed==banner.loadAd==");
				AdRequest request = (new AdRequest.Builder()).build();
				Log.e(BannerAd.this.logTag, "loadad");

				BannerAd.this.adView.loadAd(request);
			}
		}, milliseconds);
	}

	@Override
	public final void onAdClicked()
	{
		Log.e(this.logTag, "onAdClicked");
	}

	@Override
	public final void onAdClosed()
	{
		Log.e(this.logTag, "onAdClosed");
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError error)
	{
		Log.e(this.logTag, "onAdFailedToLoad=" + error.getMessage());
		// Pre-increment makes the first failure wait 2 s, then 4, 8, 16 and 32 s, and 64 s from
		// the sixth failure on.
		int attempt = ++this.retryCount;
		// Exponential backoff, capped at 2^6 seconds
		long milliseconds = TimeUnit.SECONDS.toMillis((long)Math.pow(2.0D, Math.min(6, attempt)));
		(new Handler()).postDelayed(new Runnable() {
			@Override
			public final void run()
			{
				Log.e(BannerAd.this.logTag, "====onAdLoadFailed= postDelayed==banner.loadAd==");
				AdRequest request = (new AdRequest.Builder()).build();
				BannerAd.this.adView.loadAd(request);
			}
		}, milliseconds);
	}

	@Override
	public final void onAdImpression()
	{
		Log.e(this.logTag, "onAdImpression");
	}

	@Override
	public final void onAdLoaded()
	{
		Log.e(this.logTag, "onAdLoaded");
		// Resetting here makes the next failure start again at a 2 s delay.
		this.retryCount = 0;
		// A banner made invisible by hide() is not brought to the front.
		if (this.adView.getVisibility() == View.VISIBLE)
		{
			this.adView.bringToFront();
		}
	}

	@Override
	public final void onAdOpened()
	{
		Log.e(this.logTag, "onAdOpened");
	}

}
