/*
 * Connects the Improve Digital SDK to SolteBexAdapter for banner, interstitial and rewarded video
 * ads. Banners are a BannerAdView that is configured and loaded directly. Interstitial and
 * rewarded ads load through static SDK load calls; their callbacks store the returned ad, attach a
 * full-screen event listener and then report the load. Readiness depends on both the stored ad
 * reference and a loaded flag, which the callbacks reset on display, close or failure. Show calls
 * therefore succeed only after a successful load and with an Activity context.
 */
package com.soltebex.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.azerion.improvedigital.sdk.ImproveDigitalAds;
import com.azerion.improvedigital.sdk.Settings;
import com.azerion.improvedigital.sdk.banner.BannerAdSize;
import com.azerion.improvedigital.sdk.banner.BannerAdView;
import com.azerion.improvedigital.sdk.core.FullScreenAdEventListener;
import com.azerion.improvedigital.sdk.core.models.error.AdsError;
import com.azerion.improvedigital.sdk.interstitial.InterstitialAd;
import com.azerion.improvedigital.sdk.interstitial.InterstitialAdLoadListener;
import com.azerion.improvedigital.sdk.interstitial.InterstitialPlacement;
import com.azerion.improvedigital.sdk.rewardedvideo.RewardedVideoAd;
import com.azerion.improvedigital.sdk.rewardedvideo.RewardedVideoAdLoadListener;
import com.soltebex.SolteBexAdapter;
import com.soltebex.util.MNGFrame;
import com.soltebex.util.MNGLogger;
import com.soltebex.util.MNGPreference;

import java.util.HashMap;

public class ImproveDigitalAdapter extends SolteBexAdapter {

    private static final String TAG = "f";

    /**
     * Both are read once from the parameter map in the constructor; staticPlacement chooses the
     * kind of interstitial placement.
     */
    private final String placementId;
    private final String staticPlacement;
    private BannerAdView bannerAdView;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Kept from createBanner so the load callback can report the height of the size that was
     * actually requested.
     */
    private BannerAdSize bannerAdSize;
    /**
     * Set true on load. Readiness also needs rewardedVideoAd to be non-null.
     */
    private boolean isRewardedVideoLoaded;
    private InterstitialAd interstitialAd;
    /**
     * Cleared on display, close or display failure, so a loaded interstitial passes
     * isInterstitialReady only until it is shown.
     */
    private boolean isInterstitialLoaded;

    public ImproveDigitalAdapter(HashMap<String, String> parameters,
                                 Context context,
                                 Handler startLoadTimerHandler,
                                 int adapterName) {
        super(parameters, context, startLoadTimerHandler, adapterName);
        this.mContext = context;
        this.placementId = mParameters.get("placementId");
        this.staticPlacement = mParameters.get("isStaticPlacement");
    }

    /**
     * A height below 90 gives BANNER, 90 to 249 gives LEADERBOARD, and 250 and up gives
     * MEDIUM_RECTANGLE. For example, a frame 100 high gets LEADERBOARD.
     */
    private BannerAdSize bannerSizeFor(MNGFrame frameSize) {
        if (frameSize.getHeight() < 90) {
            return BannerAdSize.BANNER;
        } else if (frameSize.getHeight() < 250) {
            return BannerAdSize.LEADERBOARD;
        } else {
            return BannerAdSize.MEDIUM_RECTANGLE;
        }
    }

    @NonNull
    private BannerAdView.BannerAdEventListener bannerListener() {
        return new BannerAdView.BannerAdEventListener() {
            @Override
            public void onAdLoaded(BannerAdView bannerAdView) {
                MNGLogger.debug(TAG, "Banner Did Load From Improve Digital.");
                // The height comes from the size chosen in createBanner, converted by the SDK for
                // mContext, not from the requested frame.
                mPreferredHeightDP = bannerAdSize.getHeight(mContext);
                bannerDidLoad(bannerAdView, mPreferredHeightDP);
            }

            @Override
            public void onAdFailedToLoad(BannerAdView bannerAdView, AdsError error) {
                MNGLogger.debug(TAG, "Banner Did Fail From Improve Digital: " + error.getMessage());
                // The AdsError itself is passed on as the failure.
                bannerDidFail(error);
            }

            @Override
            public void onAdClicked(BannerAdView bannerAdView) {
                // The listener's base handler runs first, and then the click is reported to the
                // adapter.
                super.onAdClicked(bannerAdView);
                ImproveDigitalAdapter.this.onAdClicked();
            }
        };
    }

    private boolean hasValidIds() {
        if (placementId == null || placementId.equals("")) {
            MNGLogger.error(TAG, "Verify your ids");
            return false;
        }
        return true;
    }

    @Override
    public boolean createBanner(MNGFrame frameSize, MNGPreference adPreference) {
        if (!hasValidIds()) return false;

        bannerAdView = new BannerAdView(mContext);
        bannerAdView.setPlacementId(placementId);
        // Stored before loadAd so bannerListener can read it when the load finishes.
        this.bannerAdSize = bannerSizeFor(frameSize);
        bannerAdView.setBannerAdSize(bannerAdSize);
        bannerAdView.setBannerAdEventListener(bannerListener());
        // Auto refresh is turned off, so the view changes only when loadAd is called here.
        bannerAdView.stopAutoRefresh();
        scheduleTimer(mTimeOut);

        bannerAdView.loadAd();
        return true;
    }

    @Override
    public boolean createInterstitial(MNGPreference adPreference, boolean videoOnly) {
        if (!hasValidIds()) return false;

        scheduleTimer(mTimeOut);
        InterstitialPlacement interstitialPlacement;
        // "1" selects a static placement; any other value, or a missing one, falls back to a VAST
        // placement.
        if ("1".equals(staticPlacement)) {
            interstitialPlacement = InterstitialPlacement.staticPlacement(placementId);
        } else {
            interstitialPlacement = InterstitialPlacement.vastPlacement(placementId);
        }

        InterstitialAd.load(mContext, interstitialPlacement, new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                MNGLogger.debug(TAG, "Interstitial Did Load From Improve Digital.");
                isInterstitialLoaded = true;
                // The SDK hands the ad over only in this callback, so it is stored here for
                // isInterstitialReady and displayInterstitial.
                ImproveDigitalAdapter.this.interstitialAd = interstitialAd;

                // The event listener is attached before interstitialDidLoad, so it is already in
                // place when the host shows the ad.
                interstitialAd.setFullScreenAdEventListener(new FullScreenAdEventListener() {
                    @Override
                    public void onAdDisplayed() {
                        isInterstitialLoaded = false;
                        interstitialDidShown();
                    }

                    @Override
                    public void onAdClosed() {
                        isInterstitialLoaded = false;
                        ImproveDigitalAdapter.this.interstitialAd = null;
                        interstitialDisappear();
                    }

                    @Override
                    public void onAdClicked() {
                        ImproveDigitalAdapter.this.onAdClicked();
                    }

                    @Override
                    public void onAdFailedToDisplay(AdsError error) {
                        MNGLogger.debug(TAG, "Interstitial Did Fail to Display From Improve Digital: " + error.getMessage());
                        isInterstitialLoaded = false;
                        ImproveDigitalAdapter.this.interstitialAd = null;
                        interstitialDidFail(error);
                    }
                });

                interstitialDidLoad();
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdsError error) {
                MNGLogger.debug(TAG, "Interstitial Did Fail From Improve Digital: " + error.getMessage());
                isInterstitialLoaded = false;
                // Here interstitialAd is the adapter field, since no parameter shadows it in this
                // callback.
                interstitialAd = null;
                interstitialDidFail(error);
            }
        });
        return true;
    }

    @Override
    public boolean createRewardedVideo(MNGPreference adPreference) {
        if (!hasValidIds()) return false;

        scheduleTimer(mTimeOut);
        RewardedVideoAd.load(mContext, placementId, new RewardedVideoAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull RewardedVideoAd rewardedVideoAd) {
                MNGLogger.debug(TAG, "RewardedVideo Did Load From Improve Digital.");
                ImproveDigitalAdapter.this.isRewardedVideoLoaded = true;
                ImproveDigitalAdapter.this.rewardedVideoAd = rewardedVideoAd;

                // Attached before rewardedVideoLoaded, like the interstitial listener, so display
                // events reach the adapter.
                rewardedVideoAd.setFullScreenAdEventListener(new FullScreenAdEventListener() {
                    @Override
                    public void onAdDisplayed() {
                        rewardedVideoAppeared();
                    }

                    @Override
                    public void onAdClosed() {
                        // Closing clears the reference, and that alone makes isRewardedVideoReady
                        // false, since the loaded flag stays set after display.
                        ImproveDigitalAdapter.this.rewardedVideoAd = null;
                        rewardedVideoClosed();
                    }

                    @Override
                    public void onAdClicked() {
                        rewardedVideoClicked();
                    }

                    @Override
                    public void onAdFailedToDisplay(AdsError error) {
                        MNGLogger.debug(TAG, "RewardedVideo Did Fail to Display From Improve Digital: " + error.getMessage());
                        ImproveDigitalAdapter.this.isRewardedVideoLoaded = false;
                        ImproveDigitalAdapter.this.rewardedVideoAd = null;
                        rewardedVideoError(error);
                    }
                });

                // Earning a reward is reported with no reward details attached.
                rewardedVideoAd.setOnUserEarnedRewardListener(() -> {
                    rewardedVideoEarned(null);
                });
                rewardedVideoLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdsError error) {
                MNGLogger.debug(TAG, "RewardedVideo Did Fail From Improve Digital: " + error.getMessage());
                ImproveDigitalAdapter.this.isRewardedVideoLoaded = false;
                rewardedVideoError(error);
            }
        });

        return true;
    }

    @Override
    public boolean displayInterstitial() {
        // Without an Activity context nothing is shown.
        if (isInterstitialReady() && mContext instanceof Activity) {
            interstitialAd.show(((Activity) mContext));
            return true;
        }
        return false;
    }

    @Override
    public boolean isInterstitialReady() {
        // Both the stored ad and the flag must be set; the flag is what blocks a second show after
        // onAdDisplayed.
        if (interstitialAd != null) {
            return isInterstitialLoaded;
        }
        return false;
    }

    @Override
    public boolean isRewardedVideoReady() {
        return rewardedVideoAd != null && isRewardedVideoLoaded;
    }

    @Override
    public boolean showRewardedVideo() {
        if (isRewardedVideoReady() && mContext instanceof Activity) {
            // The instanceof check above guarantees that the Context passed here is an Activity.
            rewardedVideoAd.show(mContext);
            return true;
        }
        return false;
    }

    @Override
    public void releaseMemory() {
        // The banner view is destroyed. The full-screen ads are released by clearing their
        // references, which also makes both readiness checks return false.
        if (bannerAdView != null) {
            bannerAdView.destroy();
            bannerAdView = null;
        }
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd = null;
        }
        super.releaseMemory();
    }

    @Override
    protected void setDebugMode(boolean isTestMode) {
        super.setDebugMode(isTestMode);

        // Settings may be null, in which case only the superclass debug mode changes.
        Settings improveSettings = ImproveDigitalAds.getSettings();
        if (improveSettings != null) {
            improveSettings.setDebugModeEnabled(isTestMode);
        }
    }
}
