package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.function.Consumer;

/**
 * Part of the stand-in for the Google Mobile Ads SDK, with no counterpart in it: decides loads by
 * the ad unit id and shows a full-screen ad as a plain Dialog of one colour with a "Close" button.
 */
public abstract class StandInAd {
    private static final String DOMAIN = "com.google.android.gms.ads";
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final int color;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected StandInAd(int color) {
        this.color = color;
    }

    /**
     * Posts the load's outcome to the main looper: a sized ad with an id ca-app-pub-digits/digits
     * loads.
     */
    public static void postLoad(String adUnitId, boolean sized, Runnable loaded, Consumer<LoadAdError> failed) {
        // The outcome comes from the id's pattern alone, with none of the network request the SDK
        // would make.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!sized) {
                failed.accept(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "The ad size must be set before loadAd.", DOMAIN));
            } else if (adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
                loaded.run();
            } else {
                failed.accept(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id: " + adUnitId, DOMAIN));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** An ad shows once; closing it reports the reward, if one is listened for, then the dismissal. */
    protected void present(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (shown || activity.isFinishing()) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(
                        ERROR_CODE_INVALID_REQUEST, shown ? "The ad has already been shown." : "The activity is finishing.", DOMAIN));
            }
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(close, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Any close earns the reward here, however soon; the SDK rewards only when the ad's reward
        // condition is met.
        dialog.setOnDismissListener(d -> {
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem(1, "reward"));
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }
}
