/*
 * Checks AdManager's full-screen ads against dialogs that close on a press. Interstitials show,
 * log an impression and reload after closing, and a reused interstitial fails and is cleared.
 * Failed loads retry after about two seconds, rewards set isAdShowing, and showRewarded falls back
 * to the rewarded interstitial when the rewarded ad has not loaded.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FullScreenAdsTest extends AdTestCase {
    @Test
    public void interstitialShowsLogsAndReloadsAfterClosing() {
        start();
        assertFalse(adManager.isInterstitialReady());
        idleFor(1000);
        // Loads are posted, so readiness only appears once the looper has advanced.
        assertTrue(adManager.isInterstitialReady());

        adManager.showInterstitial(true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // StandInAd shows the dialog and fires the impression callback within show, so both hold
        // with no idleFor.
        assertTrue(logged("FA", "Logging event: AD_IMPRESSION_2"));
        press("Close");
        assertFalse(adManager.isInterstitialReady());
        idleFor(1000);
        assertTrue(adManager.isInterstitialReady());
    }

    @Test
    public void secondShowOfAUsedInterstitialClearsItAndNoAdToastsAndReloads() {
        start();
        idleFor(1000);
        adManager.showInterstitial(false);
        // The first show leaves StandInAd's shown flag set, so the second present call fails with
        // the already-shown error and the ad is cleared instead of shown again.
        adManager.showInterstitial(false);
        assertFalse(adManager.isInterstitialReady());

        adManager.showInterstitial(true);
        assertEquals("No Ads Ready", ShadowToast.getTextOfLatestToast());
        idleFor(1000);
        assertTrue(adManager.isInterstitialReady());
    }

    @Test
    public void failedInterstitialLoadRetriesAfterTwoSeconds() {
        start();
        InterstitialManager interstitial = AdManager.getInterstitialAd();
        String adUnitId = interstitial.adUnitId;
        interstitial.adUnitId = "not-an-ad-unit";
        idleFor(1000);
        assertEquals(1, interstitial.retryCount);
        assertTrue(logged("AdmobInterstitialAd", "onAdFailedToLoad=Invalid ad unit id: not-an-ad-unit"));

        interstitial.adUnitId = adUnitId;
        idleFor(1900);
        assertFalse(adManager.isInterstitialReady());
        idleFor(200);
        // Restoring the id before the retry lets it succeed; the windows place that retry between
        // 2.9 and 3.1 s of simulated time.
        assertTrue(adManager.isInterstitialReady());
    }

    @Test
    public void rewardSetsAdShowingUntilTheNextShowRewarded() {
        start();
        idleFor(1000);
        assertTrue(adManager.isRewardedReady());
        adManager.showRewarded(false);
        assertTrue(logged("FA", "Logging event: AD_IMPRESSION_REWARDED Bundle"));
        assertFalse(AdManager.isAdShowing());

        // StandInAd pays the reward in the dialog's dismiss listener, so isAdShowing turns true
        // only after Close.
        press("Close");
        assertTrue(AdManager.isAdShowing());
        assertTrue(adManager.checkShowing());
        adManager.showRewarded(false);
        assertFalse(adManager.checkShowing());
    }

    @Test
    public void showRewardedFallsBackToTheRewardedInterstitial() {
        start();
        AdManager.getRewardedAd().adUnitId = "not-an-ad-unit";
        idleFor(1000);
        assertFalse(AdManager.getRewardedAd().isReady());
        // Readiness counts the loaded rewarded interstitial even though the rewarded ad itself
        // failed.
        assertTrue(adManager.isRewardedReady());

        adManager.showRewarded(false);
        assertTrue(logged("FA", "Logging event: AD_IMPRESSION_REWARDED_INTERSTITIAL"));
        press("Close");
        assertTrue(AdManager.isAdShowing());
    }

    @Test
    public void rewardedInterstitialToastsWithoutAnAdAndRewardsOnceLoaded() {
        start();
        adManager.showRewardedInterstitial(true);
        assertEquals("No Rewarded Ads Ready", ShadowToast.getTextOfLatestToast());
        idleFor(1000);
        assertTrue(adManager.isRewardedInterstitialReady());

        adManager.showRewardedInterstitial(true);
        press("Close");
        assertTrue(AdManager.isAdShowing());
        assertFalse(adManager.isRewardedInterstitialReady());
    }
}
