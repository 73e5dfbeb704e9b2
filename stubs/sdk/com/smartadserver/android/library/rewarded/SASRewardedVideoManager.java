// Stand-in for the Smart AdServer SDK (com.smartadserver.android.library): a rewarded video that loads from a bid
// response; with no Smart ad server here it fails to load.
package com.smartadserver.android.library.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;
import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASReward;

public class SASRewardedVideoManager {
    public interface RewardedVideoListener {
        void onRewardedVideoAdLoaded(SASRewardedVideoManager manager, SASAdElement adElement);

        void onRewardedVideoAdFailedToLoad(SASRewardedVideoManager manager, Exception e);

        void onRewardedVideoAdShown(SASRewardedVideoManager manager);

        void onRewardedVideoAdFailedToShow(SASRewardedVideoManager manager, Exception e);

        void onRewardedVideoAdClosed(SASRewardedVideoManager manager);

        void onRewardReceived(SASRewardedVideoManager manager, SASReward reward);

        void onRewardedVideoAdClicked(SASRewardedVideoManager manager);

        void onRewardedVideoEvent(SASRewardedVideoManager manager, int event);

        void onRewardedVideoEndCardDisplayed(SASRewardedVideoManager manager, ViewGroup endCardView);
    }

    private RewardedVideoListener listener;

    public SASRewardedVideoManager(Context context) {}

    public void setRewardedVideoListener(RewardedVideoListener listener) { this.listener = listener; }

    public void loadAd(SASBiddingAdResponse response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRewardedVideoAdFailedToLoad(this, new Exception("No ad server here"));
        });
    }

    /**
     * Fixed false in this stub; the real manager returns true once a video has loaded.
     */
    public boolean hasRewardedVideo() { return false; }

    public void onDestroy() { listener = null; }

    /**
     * Fails at once, on the calling thread, because nothing can load here.
     */
    public void showRewardedVideo() {
        if (listener != null) listener.onRewardedVideoAdFailedToShow(this, new Exception("No ad loaded"));
    }
}
