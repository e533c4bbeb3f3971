/*
 * Builds AdManager on Robolectric activities and checks its start-up: the banner added to the
 * content view at the bottom centre, app_open and the MobileAds completion in the log, the
 * interstitial SDK start held back until the consent form is pressed, and a consent failure on a
 * finishing Activity. AdManager's state is static, so a second AdManager only takes over after the
 * first Activity is destroyed. idleFor runs what the constructor posted before each assert.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AdManagerTest extends AdTestCase {
    @Test
    public void startRunsOnceAttachesTheBannerAndLogsAppOpen() {
        start();
        // idleFor(0) runs the work the constructor posted to the main looper, among it the
        // MobileAds completion whose log line is asserted below; without it that log would be
        // missing.
        idleFor(0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        BannerAd banner = AdManager.getBannerAd();
        assertSame(content, banner.adView.getParent());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.adView.getLayoutParams()).gravity);
        assertTrue(logged("FA", "Logging event: app_open Bundle[{ad_platform=Admob}]"));
        assertTrue(logged("AdManagerAdmob", "onInitializationComplete=MobileAds ready for"));

        InterstitialManager interstitial = AdManager.getInterstitialAd();
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        new AdManager(other);
        assertSame(activity, AdManager.getAppContext());
        assertSame(interstitial, AdManager.getInterstitialAd());
        assertEquals(0, ((ViewGroup) other.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void aNewActivityTakesOverTheAdsOnceTheFirstIsDestroyed() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        new AdManager(first.get());
        idleFor(1000);
        // The first Activity is destroyed before the second AdManager is built, and that is the
        // condition under which the ads move to the new Activity.
        first.destroy();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        new AdManager(second);
        idleFor(0);
        assertSame(second, AdManager.getInterstitialAd().context);
        assertSame(second.findViewById(android.R.id.content), AdManager.getBannerAd().adView.getParent());
    }

    @Test
    public void consentFormShowsInTheEeaAndPressingItLetsAdsBeRequested() {
        start();
        idleFor(0);
        assertFalse(ConsentHelper.instance.canShowAds());
        assertFalse(logged("AdmobInterstitialAd", "initializeMobileAdsSdk"));

        press("Consent");
        assertTrue(ConsentHelper.instance.canShowAds());
        assertTrue(logged("AdmobInterstitialAd", "initializeMobileAdsSdk"));
        idleFor(3000);
        assertTrue(logged("AdmobInterstitialAd", "done"));
    }

    @Test
    public void consentFailureOnAFinishingActivityReachesOnConsentResult() {
        start();
        // Finishing before idleFor(0) means the posted consent update sees a finishing Activity,
        // so ConsentInformation fails with code 3 and that message, which ends up in the
        // interstitial's log.
        activity.finish();
        idleFor(0);
        assertTrue(logged("AdmobInterstitialAd", "3: The activity is finishing."));
        assertTrue(AdManager.getInterstitialAd().timer != null);
        assertFalse(ConsentHelper.instance.canShowAds());
    }

    @Test
    public void addBundleParamLogsTheEventNamedByKey() {
        start();
        // No idleFor comes before the assert, so the event must be logged within the call.
        adManager.addBundleParam("level_end", "level", "3");
        assertTrue(logged("FA", "Logging event: level_end Bundle[{level=3}]"));
    }
}
