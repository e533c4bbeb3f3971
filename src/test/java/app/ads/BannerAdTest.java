/*
 * Checks that the banner is laid out to the content width and its ad height before loading, hides
 * on hideBanner, and retries failed loads with a growing wait.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class BannerAdTest extends AdTestCase {
    @Test
    public void bannerLoadsAfterLayoutAtTheContentWidthAndHides() {
        start();
        BannerAd banner = AdManager.getBannerAd();
        idleFor(0);
        assertTrue(banner.layoutReady);
        float density = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds 25 dp to pixels, the same result as Math.round gives
        // for positive sizes.
        assertEquals((int) (25 * density + 0.5), banner.adView.getHeight());
        assertEquals(banner.contentView.getWidth(), banner.adView.getWidth());
        idleFor(1000);
        assertTrue(logged("AdmobBannerAd", "onAdLoaded"));

        adManager.hideBanner();
        assertEquals(View.INVISIBLE, banner.adView.getVisibility());
    }

    @Test
    public void failedBannerLoadRetriesWithBackoff() {
        start();
        BannerAd banner = AdManager.getBannerAd();
        banner.adUnitId = "not-an-ad-unit";
        idleFor(0);
        idleFor(1000);
        // The windows put the second failure between 2.9 and 3.1 s and the third between 6.9 and
        // 7.1 s, so the waits are about 2 s and then 4 s.
        assertEquals(1, banner.retryCount);
        idleFor(1900);
        assertEquals(1, banner.retryCount);
        idleFor(200);
        assertEquals(2, banner.retryCount);
        idleFor(3800);
        assertEquals(2, banner.retryCount);
        idleFor(200);
        assertEquals(3, banner.retryCount);
    }
}
