/*
 * Holds the ad managers, banner and analytics handle in static fields shared by every AdManager
 * instance and by the runnables in this package. The constructor or initialize stores an Activity
 * context and calls initAds. initAds clears the managers and posts work to that Activity's UI
 * thread, which initializes Mobile Ads, sets AppLovin privacy flags, creates each missing manager
 * and logs an app_open event. The show methods post runnables that fetch the managers through the
 * package-private getters, while the readiness checks query the managers directly. The stored
 * context must be an Activity, because it is cast on every use.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Shared static ad state; the first context passed in drives initialization until that Activity
 * is destroyed.
 */
public class AdManager {
    private static InterstitialManager interstitialAdm;
    private static RewardedInterstitialManager rewardedInterstitialAdm;
    private static RewardedManager rewardedAdm;
    private static BannerAd banner;
    private static Context appContext;
    /**
     * Assigned only inside initAds's posted work, so it is null until that runs; addBundleParam
     * swallows the exception a null here causes.
     */
    public static FirebaseAnalytics analytics;
    /**
     * Public and written directly; showRewarded and showRewardedInterstitial reset it to false
     * before posting their runnables.
     */
    public static boolean adShowing = false;
    /**
     * Boxed flag flipped once to true by markInitialized in the posted initialization work.
     */
    private static Boolean initialized = false;

    /**
     * The static context acts as a run-once guard: later instances do not start initialization
     * again while its Activity lives; after it is destroyed, e.g. on rotation, the new one takes
     * its place.
     */
    public AdManager(Context context) {
        // Precondition: context must be an Activity, because this check casts the stored one and
        // initAds casts the new one.
        if (appContext == null || ((Activity) appContext).isDestroyed()) {
            appContext = context;
            initAds();
        }
    }

    static InterstitialManager getInterstitialAd() {
        return interstitialAdm;
    };
    static RewardedInterstitialManager getRewardedInterstitialAd(){
        return rewardedInterstitialAdm;
    }

    static RewardedManager getRewardedAd() {
        return rewardedAdm;
    };

    static BannerAd getBannerAd() {
        return banner;
    };

    static Context getAppContext() {
        return appContext;
    };


    static void setInterstitialAd(InterstitialManager ad) {
        interstitialAdm = ad;
    };

    static void setRewardedInterstitialAd(RewardedInterstitialManager ad) {
        rewardedInterstitialAdm = ad;
    }

    static void setBannerAd( BannerAd ad) {
        banner = ad;
    };

    static void setRewardedAd(RewardedManager ad) {
        rewardedAdm = ad;
    };
    public static boolean isAdShowing() {
        return adShowing;
    }


    /**
     * The context argument is not read; the method only sets the flag the first time it is called.
     */
    public void markInitialized(Context context){
        try {
            if(!initialized){
                initialized = true;
            }
        }
        catch(Exception e){
            Log.e("AdManagerAdmob","init ddmob error");
        }

    }
    /**
     * Reports false both before initAds's posted work has created the manager and when isReady
     * throws.
     */
    public boolean isInterstitialReady(){
        try {
            if (getInterstitialAd() != null){

                return getInterstitialAd().isReady();
            }
            else {
                return false;
            }
        }
        catch(Exception e){
            return false;
        }

    }
    /**
     * Same null and exception handling as isInterstitialReady, but it also logs the result.
     */
    public boolean isRewardedInterstitialReady(){
      boolean adready = false;
      try {
          if(getRewardedInterstitialAd() !=null) {
              adready = getRewardedInterstitialAd().isReady();

          }
          else{
              adready = false;
          }
      }
      catch(Exception e){
          adready  = false;
      }
        Log.w("AdManagerAdmob","IsRewardedInterstitialReady=" + adready );
        return adready ;
    }
    /**
     * The result is true if the rewarded ad is ready, otherwise whatever the rewarded interstitial
     * reports. ShowRewardedRunnable follows the same fallback order when showing.
     */
    public boolean isRewardedReady() {
        boolean adready = false;
        try {
            if (getRewardedAd() != null) {
                adready = getRewardedAd().isReady();
            }
            // Fall back to the rewarded interstitial when no rewarded ad is ready
            if (!adready) {
                if (getRewardedInterstitialAd() != null) {
                    adready = getRewardedInterstitialAd().isReady();
                }
            }

        } catch (Exception e) {

        }
        Log.w("AdManagerAdmob","IsRewardedReady=" + adready);
        return adready;
    }

    /**
     * Until the posted run executes, every getter returns null, so readiness checks report false
     * and the show runnables do nothing.
     */
    private void initAds() {
        // Managers made for a destroyed Activity are dropped, so the posted work makes new ones.
        interstitialAdm = null;
        rewardedInterstitialAdm = null;
        rewardedAdm = null;
        banner = null;
        ((Activity) appContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    // Managers are created right after MobileAds.initialize is called, without
                    // waiting for InitCompleteListener's callback.
                    markInitialized(getAppContext());
                    MobileAds.initialize(getAppContext(), new InitCompleteListener());
                    try{
                        // These calls have their own catch, so a failure here still lets the
                        // managers be created.
                        AppLovinPrivacySettings.setHasUserConsent( true ,getAppContext() );
                        AppLovinPrivacySettings.setDoNotSell( true ,getAppContext() );
                        AppLovinPrivacySettings.setIsAgeRestrictedUser( true ,getAppContext() );
                    }
                    catch(Exception er){

                    }


                    // Each manager receives the Activity context and is created only when its slot
                    // is still null.
                    if (getInterstitialAd() == null) {
                        setInterstitialAd(new InterstitialManager(getAppContext()));
                    }
                    if (getRewardedInterstitialAd() == null) {
                        setRewardedInterstitialAd(new RewardedInterstitialManager(getAppContext()));
                    }
                    if (getRewardedAd() == null) {
                        setRewardedAd(new RewardedManager(getAppContext()));
                    }
                    if (getBannerAd() == null) {
                        setBannerAd(new BannerAd(getAppContext()));
                    }
                    // If any earlier step throws, the outer catch skips the rest, and analytics
                    // stays null.
                    AdManager.analytics = FirebaseAnalytics.getInstance(getAppContext());
                    Bundle params = new Bundle();
                    params.putString("ad_platform", "Admob");
                    AdManager.analytics.logEvent("app_open", params);
                } catch (Exception e) {
                }

            }
        });

    }


    /**
     * Same run-once guard as the constructor; a second context is ignored while the first lives.
     */
    public void initialize(Context context) {
        if (appContext == null || ((Activity) appContext).isDestroyed()) {
            appContext = context;
            initAds();

        }
    }


    /**
     * Requires the banner to exist; before initAds's posted work runs, banner is null.
     */
    public void hideBanner() {
        banner.hide();
    }

    /**
     * Returns false at once; the show happens later on the UI thread, so the return value says
     * nothing about whether an ad appeared.
     */
    public boolean showInterstitial(boolean showToast) {
        ((Activity) appContext).runOnUiThread(new ShowInterstitialRunnable(showToast));

        return false;
    }

    /**
     * Returns adShowing as it is now, without waiting for the posted runnable.
     */
    public boolean checkShowing() {
        ((Activity) appContext).runOnUiThread(new ShowingStateRunnable());
        return adShowing;
    }

    /**
     * Returns true immediately whatever happens; the fallback to the rewarded interstitial is
     * handled in ShowRewardedRunnable.
     */
    public boolean showRewarded(boolean reload) {
        adShowing = false;
        ((Activity) appContext).runOnUiThread(new ShowRewardedRunnable());
        return true;
    }

    public boolean showRewardedInterstitial(boolean showToast) {
        adShowing = false;
        ((Activity) appContext).runOnUiThread(new ShowRewardedInterstitialRunnable(showToast));
        return true;
    }
    /**
     * Logs an event named key with a single string parameter name=value; any exception, such as
     * analytics still being null, is swallowed.
     */
    public void addBundleParam(String key, String name, String value){
        try{
            Bundle b = new Bundle();
             b.putString(name,value);
             AdManager.analytics.logEvent(key, b);
        }
        catch(Exception e){
        }

    }
}
