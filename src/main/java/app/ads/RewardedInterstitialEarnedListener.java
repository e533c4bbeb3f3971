/*
 * Receives the reward earned from a rewarded interstitial shown by
 * RewardedInterstitialManager.showAd. It logs the event and sets the shared AdManager.adShowing
 * flag.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedInterstitialEarnedListener implements OnUserEarnedRewardListener {
    public final RewardedInterstitialManager rewardedInterstitialManager;

    public RewardedInterstitialEarnedListener(RewardedInterstitialManager rewardedInterstitialManager) {
        this.rewardedInterstitialManager = rewardedInterstitialManager;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
            Log.d("AdmobRewardedInterstitalAd", "The user earned the reward.");
            // The flag is set on every earned reward, and nothing in this class clears it.
            AdManager.adShowing = true;
        // Handle the reward.
            int rewardAmount = rewardItem.getAmount();
            String rewardType = rewardItem.getType();
        }
    }
