/*
 * Called by the Mobile Ads SDK when the user earns the reward of a rewarded ad shown by
 * RewardedManager. It sets the shared AdManager.adShowing flag and logs the event.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardedManager rewardedManager;

    public RewardEarnedListener(RewardedManager rewardedManager) {
        this.rewardedManager = rewardedManager;
    }
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AdManager.adShowing = true;

        Log.d("AdmobRewardedAd", "The user earned the reward.");
        int rewardAmount = rewardItem.getAmount();
        String rewardType = rewardItem.getType();
    }
}
