// Stand-in for the Improve Digital SDK (com.azerion.improvedigital.sdk): a rewarded video that never fills here, so each load ends in onAdFailedToLoad.
package com.azerion.improvedigital.sdk.rewardedvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azerion.improvedigital.sdk.core.FullScreenAdEventListener;
import com.azerion.improvedigital.sdk.core.models.error.AdsError;

public class RewardedVideoAd {
    public interface OnUserEarnedRewardListener {
        void onUserEarnedReward();
    }

    private RewardedVideoAd() {}

    public static void load(Context context, String placementId, RewardedVideoAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new AdsError("No fill")));
    }

    public void setFullScreenAdEventListener(FullScreenAdEventListener listener) {}

    public void setOnUserEarnedRewardListener(OnUserEarnedRewardListener listener) {}

    public void show(Context context) {}
}
