// Stand-in for the Improve Digital SDK (com.azerion.improvedigital.sdk): rewarded video load callbacks.
package com.azerion.improvedigital.sdk.rewardedvideo;

import com.azerion.improvedigital.sdk.core.models.error.AdsError;

public interface RewardedVideoAdLoadListener {
    void onAdLoaded(RewardedVideoAd rewardedVideoAd);

    void onAdFailedToLoad(AdsError error);
}
