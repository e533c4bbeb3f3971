/*
 * Plays one session of a game Activity that creates AdManager in onCreate, streaming Robolectric's
 * log to standard output between == step lines so the ad events read in order. It lets 3 s of
 * looper time pass, presses the consent form and prints the three readiness checks. It then shows
 * and closes an interstitial and a rewarded ad, hides the banner and prints its visibility.
 */
package app.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * A game's Activity using AdManager, run under Robolectric as Android's host:
 * mvn -q test -Dtest=AdManagerExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerExample {
    /** The game's Activity: it starts the ads when it is created. */
    public static class GameActivity extends Activity {
        AdManager adManager;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The field is set in onCreate, so Robolectric's setup() has already built the ads
            // when run() reads it.
            adManager = new AdManager(this);
        }
    }

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        AdManager ads = game.adManager;

        step("Let the start-up time pass (3 s)");
        // The 3 s let the work posted at start-up, and the loads it starts, run before the first
        // press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        step("Press the consent form's button");
        press();
        step("isInterstitialReady() = " + ads.isInterstitialReady());
        step("isRewardedReady() = " + ads.isRewardedReady());
        step("isRewardedInterstitialReady() = " + ads.isRewardedInterstitialReady());

        step("showInterstitial(true), then close it");
        ads.showInterstitial(true);
        press();
        step("showRewarded(false), then close it");
        ads.showRewarded(false);
        press();
        step("isAdShowing() = " + AdManager.isAdShowing());

        step("hideBanner()");
        ads.hideBanner();
        // The banner is taken as the content view's first child, since the game adds no views of
        // its own.
        View banner = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        step("banner visibility = " + (banner.getVisibility() == View.VISIBLE ? "visible" : "invisible"));
    }

    private static void step(String text) {
        System.out.println("== " + text);
    }

    /** Presses the button of the dialog on top, as the player does. */
    private static void press() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = (Button) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        step("pressing \"" + button.getText() + "\"");
        button.performClick();
        // Unlike AdTestCase.press, this prints the button text instead of checking it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
