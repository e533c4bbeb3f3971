/*
 * Keeps one Mobile Ads interstitial cached and shows it on request. The constructor runs init,
 * which takes the shared consent helper, starts the consent request and posts the first load.
 * loadAd then allows one load at a time, and InterstitialLoadCallback writes the ad, isLoading and
 * retryCount back into the public fields here. showAd shows the cached ad and logs a numbered
 * Firebase Analytics event, or posts another load when no ad is cached.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InterstitialManager {
    public Context context;
    public boolean isLoading;
    public String adUnitId;
    /**
     * Null until a load succeeds; loadAd refuses to start while this holds an ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * Counts failed loads in a row and sets the 1, 2 or 4 second backoff, with the exponent capped
     * at 2.
     */
    public int retryCount = 0;
    /**
     * An atomic flag, so the consent-ready branch runs at most once, whether it is reached from
     * init or from onConsentResult.
     */
    public final AtomicBoolean sdkInitialized = new AtomicBoolean(false);
    /**
     * Starts at 1 and is raised before the event is named, so the first show logs AD_IMPRESSION_2
     * and the next logs AD_IMPRESSION_3.
     */
    public int impressionCount = 1;
    public ConsentHelper consentHelper;
    public InitTimer timer;

    public InterstitialManager(Context context) {
        this.context = context;
        this.adUnitId = "ca-app-pub-3940256099942544/1033173712";
        init(context);
    }

    /**
     * Runs when consent handling ends, with a null error when there was none. Each call cancels
     * any earlier timer before starting a new one, so only one timer counts down per manager.
     */
    private void onConsentResult(FormError formError) {
        if (formError != null) {
            Log.w("AdmobInterstitialAd", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }

        if (timer != null) {
            timer.cancel();
        }

        timer = new InitTimer(this);
        timer.start();

        if (consentHelper.canShowAds() && !sdkInitialized.getAndSet(true)) {
            Log.e("AdmobInterstitialAd", "initializeMobileAdsSdk");
        }

        consentHelper.checkPrivacyOptionsStatus();
    }

    public final void init(Context context) {

        // The shared helper is built on the application context rather than on the given context.
        Context applicationContext = context.getApplicationContext();
        if (ConsentHelper.instance == null) {
            ConsentHelper.instance = new ConsentHelper(applicationContext);
        }
        consentHelper = ConsentHelper.instance;

        // The consent request needs an Activity, so the context passed in must be one or this cast
        // throws.
        Activity activity = (Activity) context;
        ConsentHelper.instance.requestConsent(activity, this::onConsentResult);
        // Checks the consent state already on record before this request finishes; onConsentResult
        // repeats the check once the answer arrives.
        if (consentHelper.canShowAds() && !this.sdkInitialized.getAndSet(true)) {
            Log.e("AdmobInterstitialAd", "initializeMobileAdsSdk");
        }

        try {
            // retryCount is 0 here, so the first load starts after 2^0 = 1 second.
            long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(2, retryCount)));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            }, delayMillis);
        } catch (Exception e) {
        }

        Log.e("AdmobInterstitialAd", "admobinit");
    }

    public final void showAd(boolean showToast) {
        Log.d("AdmobInterstitialAd", "The interstitial ShowAd");
        if (interstitialAd != null) {

            if (context != null) {
                Log.d("AdmobInterstitialAd", "The mInterstitialAd.show");
                // The context must be an Activity for this cast.
                interstitialAd.show((Activity) context);
                impressionCount++;
                try {
                    // Any exception from analytics is caught; the ad has already been shown by
                    // this point.
                    AdManager.analytics = FirebaseAnalytics.getInstance(context);
                    Bundle params = new Bundle();
                    params.putString("ad_platform", "Admob");
                    if (impressionCount > 1) {
                        AdManager.analytics.logEvent("AD_IMPRESSION_" + impressionCount, params);
                    } else {
                        AdManager.analytics.logEvent("ad_impression", params);
                    }

                } catch (Exception eas) {


                }

            }
        } else {
            Log.d("AdmobInterstitialAd", "The interstitial ad wasn't ready yet.");
            // showToast only decides whether the user sees a message when no ad is cached.
            if (showToast) {
                try {
                    Toast.makeText(context, "No Ads Ready", Toast.LENGTH_SHORT).show();
                } catch (Exception ee) {

                }
            }
            try {
                // Uses the same backoff as failed loads: 1 s with no failures, 4 s after two or
                // more.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(2, retryCount)));
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                InterstitialManager.this.loadAd();
                            }
                        },
                        delayMillis);
            } catch (
                    Exception e) {
            }
        }
    }


    public final boolean isReady() {
        // Requires both the cached ad and the context, since showAd casts the context to show the
        // ad.
        return (interstitialAd != null) && (context != null);
    }

    public final void loadAd() {
            Log.e("AdmobInterstitialAd", "loadAd = " + adUnitId + "adIsLoading="+isLoading);
        // This guard keeps at most one load in flight and none while an ad is cached. isLoading is
        // set before the call so the callback can clear it.
        if (isLoading || interstitialAd != null) {
            return;
        }
            Log.e("AdmobInterstitialAd", "loadAd = " + adUnitId);
        isLoading = true;

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(
                context,
                adUnitId,
                adRequest,
                new InterstitialLoadCallback(this)
        );
    }

}
