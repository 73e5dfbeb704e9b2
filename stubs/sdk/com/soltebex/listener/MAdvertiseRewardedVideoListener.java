// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): rewarded video callbacks.
package com.soltebex.listener;

import com.soltebex.models.MAdvertiseVideoReward;

public interface MAdvertiseRewardedVideoListener {
    void onRewardedVideoLoaded();

    void onRewardedVideoClosed();

    void onUserRewardEarned(MAdvertiseVideoReward reward);

    void onRewardedVideoError(Exception exception);

    void onRewardedVideoAppeared();

    void onRewardedVideoClicked();
}
