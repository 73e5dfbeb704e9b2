/*
 * Adapts AdMob banner, interstitial and rewarded ads to the SolteBexAdapter callback contract. The
 * constructor reads the unit id, the content URL and an optional forced banner size from the
 * parameter map. Each create method checks the unit id, calls the inherited scheduleTimer with
 * mTimeOut, and builds an AdRequest through buildAdRequest. That request gets the content URL,
 * keywords and a non-personalized flag derived from the TCF consent string. The method then starts
 * the AdMob load, whose callbacks forward results to the base class. Readiness needs both a held
 * ad object and its loaded flag, and showing needs an Activity context.
 */
package com.soltebex.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.madvertise.helper.TCFManager;
import com.madvertise.helper.core.tcf.TCString;
import com.soltebex.SolteBexAdapter;
import com.soltebex.models.MAdvertiseVideoReward;
import com.soltebex.util.MNGAdSize;
import com.soltebex.util.MNGFrame;
import com.soltebex.util.MNGPreference;
import com.soltebex.util.k;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps AdMob banner, interstitial and rewarded loads onto the SolteBexAdapter callbacks. Uses the
 * "unitId", "contentUrl" and "forceSize" parameters.
 */
public class AdMobMediationAdapter extends SolteBexAdapter {

    private static final String logTag = "b";
    private final String adUnitId;
    private final String contentUrl;
    private AdView bannerView;
    private InterstitialAd interstitialAd;
    private RewardedAd rewardedAd;
    /**
     * Set true on load and again when shown, and false on dismissal or on any load or show
     * failure. A shown interstitial therefore stays ready until it is dismissed, and after that
     * only a new successful load makes it ready again. rewardedLoaded follows the same pattern.
     */
    private boolean interstitialLoaded;
    private boolean rewardedLoaded;
    /**
     * Forced banner frame from the forceSize parameter. It is null when the parameter is absent or
     * is not valid JSON, and getBannerSize ignores it unless both sides are nonzero.
     */
    private MNGFrame customFrame;

    public AdMobMediationAdapter(
            final HashMap<String, String> parameters,
            final Context context,
            final Handler handler,
            final int timeoutSeconds
    ) {
        super(parameters, context, handler, timeoutSeconds);
        this.mContext = context;
        // HashMap.get gives null for a missing key, and a null or empty unitId makes every create
        // method return false through hasValidIds.
        this.adUnitId = mParameters.get("unitId");
        this.contentUrl = mParameters.get("contentUrl");
        this.parseForceSize(mParameters.get("forceSize"));
    }

    /**
     * Forwards AdMob banner clicks, failures and loads to the base class. On load it passes the
     * held bannerView and mPreferredHeightDP, which getBannerSize sets before loadAd, so the
     * reported height matches the chosen size.
     */
    private AdListener createBannerListener() {
        return new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdMobMediationAdapter.this.onAdClicked();
            }

            @Override
            public void onAdFailedToLoad(final LoadAdError loadAdError) {
                k.a("b", "Banner Did Fail From AdMob: " + loadAdError.getMessage());
                AdMobMediationAdapter.this.bannerDidFail(new Exception(loadAdError.toString()));
            }

            @Override
            public void onAdLoaded() {
                k.a("b", "Banner Did Load From AdMob.");
                AdMobMediationAdapter.this.bannerDidLoad(AdMobMediationAdapter.this.bannerView, AdMobMediationAdapter.this.mPreferredHeightDP);
            }
        };
    }

    /**
     * Matches the frame by equals against the five named MNGAdSize frames and returns the AdMob
     * size of the same name. Any other frame gets an anchored adaptive banner for the current
     * orientation, using the width of findClosestFrame's pick, or the frame's own width when no
     * candidate fits.
     */
    private AdSize getAdSize(final MNGFrame frame) {
        AdSize adSize = AdSize.BANNER;
        if (MNGAdSize.MNG_BANNER.equals(frame)) {
            adSize = AdSize.BANNER;
        } else if (MNGAdSize.MNG_FULL_BANNER.equals(frame)) {
            adSize = AdSize.FULL_BANNER;
        } else if (MNGAdSize.MNG_LARGE_BANNER.equals(frame)) {
            adSize = AdSize.LARGE_BANNER;
        } else if (MNGAdSize.MNG_LEADERBOARD.equals(frame)) {
            adSize = AdSize.LEADERBOARD;
        } else if (MNGAdSize.MNG_MEDIUM_RECTANGLE.equals(frame)) {
            adSize = AdSize.MEDIUM_RECTANGLE;
        } else {
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, findClosestFrame(frame).getWidth());
        }
        return adSize;
    }

    /**
     * optInt turns a missing or non-numeric key into 0, so {"w":320} yields a 320x0 frame that
     * getBannerSize later ignores. Malformed JSON throws JSONException and leaves customFrame
     * null.
     */
    private void parseForceSize(String forceSizeValue) {
        if (forceSizeValue != null) {
            try {
                JSONObject jsonObject = new JSONObject(forceSizeValue);
                customFrame = new MNGFrame(jsonObject.optInt("w"), jsonObject.optInt("h"));
            } catch (JSONException e) {
                // Ignore parsing errors
            }
        }
    }

    /**
     * Returns the first candidate whose width and height both fit inside the requested frame,
     * checking in the fixed order medium rectangle, leaderboard, full banner, large banner,
     * banner. The order decides the pick, not the area. When no candidate fits, the requested
     * frame itself is returned.
     */
    private MNGFrame findClosestFrame(MNGFrame requestedFrame) {
        MNGFrame closestFrame = requestedFrame;
        MNGFrame[] frames = new MNGFrame[]{MNGAdSize.MNG_MEDIUM_RECTANGLE, MNGAdSize.MNG_LEADERBOARD, MNGAdSize.MNG_FULL_BANNER, MNGAdSize.MNG_LARGE_BANNER, MNGAdSize.MNG_BANNER};
        for (MNGFrame candidate : frames) {
            if (candidate.getWidth() <= requestedFrame.getWidth() && candidate.getHeight() <= requestedFrame.getHeight()) {
                closestFrame = candidate;
                break;
            }
        }
        return closestFrame;
    }

    /**
     * Checks that the URL is not blank and at most 512 characters long after trimming.
     */
    private boolean isValidContentUrl(final String urlValue) {
        // Trimming applies only to the check; callers pass the untrimmed string to setContentUrl.
        // A URL that is 513 characters after trimming fails.
        return urlValue != null && !urlValue.trim().isEmpty() && urlValue.trim().length() <= 512;
    }

    /**
     * Builds ad request for AdMob with support for targeting, content URLs, and consent status.
     */
    private AdRequest.Builder buildAdRequest(final MNGPreference preference) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();

        // Applied first, so a valid content URL from the preference replaces it below.
        if (isValidContentUrl(contentUrl)) {
            requestBuilder.setContentUrl(contentUrl);
        }

        if (preference != null) {
            if (preference.getKeyword() != null && !preference.getKeyword().isEmpty()) {
                // String.split drops trailing empty pieces, so "news;sport;" adds just the two
                // keywords news and sport.
                for (String keyword : preference.getKeyword().split(";")) {
                    requestBuilder.addKeyword(keyword);
                }
            }
            String preferenceContentUrl = preference.getContentUrl();
            if (isValidContentUrl(preferenceContentUrl)) {
                requestBuilder.setContentUrl(preferenceContentUrl);
            }
        }

        // Use TCFManager to determine consent status and set non-personalized ads if needed
        if (shouldUseNonPersonalizedAds()) {
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1"); // Non-personalized ads
            requestBuilder.addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, bundle);
        }

        return requestBuilder;
    }

    /**
     * Returns true only when a TCF consent string is found, decodes to a TCString, and grants no
     * vendor consent and no purpose consent. A null context, a null string, a null decode or any
     * exception gives false. For example, empty vendor and purpose sets give true, while one
     * vendor consent with no purposes gives false.
     */
    private boolean shouldUseNonPersonalizedAds() {
        try {
            if (this.mContext == null) {
                return false;
            }
            String consentString = com.soltebex.util.MNGUtilsCmp.getConsentStringTCF(this.mContext);
            if (consentString != null) {
                TCString tcString = TCFManager.sharedInstance.decodedTCF(consentString);
                if (tcString != null) {
                    // With neither vendor nor purpose consent, use NPA
                    boolean hasVendorConsent = !tcString.getVendorConsent().isEmpty();
                    boolean hasPurposeConsent = !tcString.getPurposesConsent().isEmpty();
                    return !hasVendorConsent && !hasPurposeConsent;
                }
            }
        } catch (Exception e) {
            // If we can't determine consent, default to showing personalized ads
        }
        // Default to personalized ads
        return false;
    }

    /**
     * Picks the banner size and stores its height in mPreferredHeightDP for the load callback. A
     * forced frame wins when both of its sides are nonzero. For example, forceSize
     * {"w":300,"h":250} gives an inline adaptive size of width 300 and maximum height 250, with a
     * preferred height of 250. Otherwise the requested frame goes through getAdSize, and the
     * height of the resulting size is stored.
     */
    private AdSize getBannerSize(MNGFrame requestedSize) {
        if (customFrame != null && customFrame.getWidth() != 0 && customFrame.getHeight() != 0) {
            mPreferredHeightDP = customFrame.getHeight();
            return AdSize.getInlineAdaptiveBannerAdSize(customFrame.getWidth(), customFrame.getHeight());
        }
        AdSize adSize = getAdSize(requestedSize);
        mPreferredHeightDP = adSize.getHeight();
        return adSize;
    }

    /**
     * Runs first in every create method, so a null or empty unitId stops the request before any
     * timer or load starts.
     */
    private boolean hasValidIds() {
        if (this.adUnitId == null || this.adUnitId.equals("")) {
            k.b(logTag, "Verify your ids");
            return false;
        }
        return true;
    }

    /**
     * Size and listener are set before loadAd, and the timer is scheduled before the load begins.
     * Returns true once the load is started, not when it succeeds.
     */
    @Override
    public boolean createBanner(final MNGFrame frame, final MNGPreference preference) {
        if (!hasValidIds()) {
            return false;
        }
        this.bannerView = new AdView(this.mContext);
        this.bannerView.setAdSize(this.getBannerSize(frame));
        this.bannerView.setAdUnitId(this.adUnitId);
        this.bannerView.setAdListener(this.createBannerListener());
        this.scheduleTimer(this.mTimeOut);
        AdRequest adRequest = buildAdRequest(preference).build();
        this.bannerView.loadAd(adRequest);
        return true;
    }

    /**
     * Returns true once InterstitialAd.load is started; success or failure arrives later through
     * the load callback.
     */
    @Override
    public boolean createInterstitial(final MNGPreference preference, final boolean flag) {
        if (!this.hasValidIds()) {
            return false;
        }
        this.scheduleTimer(this.mTimeOut);
        AdRequest adRequest = buildAdRequest(preference).build();
        InterstitialAd.load(this.mContext, this.adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(final InterstitialAd interstitialAd) {
                // The flag and the ad are stored before interstitialDidLoad, so a readiness check
                // made from that callback already reports true.
                AdMobMediationAdapter.this.interstitialLoaded = true;
                AdMobMediationAdapter.this.interstitialAd = interstitialAd;
                k.a("b", "Interstitial Did Load From AdMob.");
                AdMobMediationAdapter.this.interstitialDidLoad();
                AdMobMediationAdapter.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AdMobMediationAdapter.this.interstitialLoaded = false;
                        AdMobMediationAdapter.this.interstitialDisappear();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(final AdError adError) {
                        AdMobMediationAdapter.this.interstitialLoaded = false;
                        k.a("b", "Interstitial Did Fail From AdMob: " + adError.getMessage());
                        AdMobMediationAdapter.this.interstitialDidFail(new Exception(adError.getMessage()));
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AdMobMediationAdapter.this.interstitialLoaded = true;
                        AdMobMediationAdapter.this.interstitialDidShown();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(final LoadAdError adError) {
                AdMobMediationAdapter.this.interstitialLoaded = false;
                k.a("b", "Interstitial Did Fail From AdMob: " + adError.getMessage());
                AdMobMediationAdapter.this.interstitialDidFail(new Exception(adError.getMessage()));
            }
        });
        return true;
    }

    /**
     * Unlike the interstitial path, no full-screen callback is set here; showRewardedVideo
     * attaches it just before each show. Returns true once the load starts.
     */
    @Override
    public boolean createRewardedVideo(final MNGPreference preference) {
        if (!this.hasValidIds()) {
            return false;
        }
        this.scheduleTimer(this.mTimeOut);
        AdRequest adRequest = buildAdRequest(preference).build();
        RewardedAd.load(this.mContext, this.adUnitId, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                // Stored before rewardedVideoLoaded, so a readiness check made from that callback
                // sees the ad.
                AdMobMediationAdapter.this.rewardedLoaded = true;
                AdMobMediationAdapter.this.rewardedAd = rewardedAd;
                k.a("b", "RewardedVideo Did Load From AdMob.");
                AdMobMediationAdapter.this.rewardedVideoLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                AdMobMediationAdapter.this.rewardedLoaded = false;
                k.a("b", "RewardedVideo Did Fail From AdMob: " + adError.getMessage());
                AdMobMediationAdapter.this.rewardedVideoError(new Exception(adError.getMessage()));
            }
        });
        return true;
    }

    @Override
    public boolean displayInterstitial() {
        // Without an Activity context nothing is shown.
        if (this.isInterstitialReady() && this.mContext instanceof Activity) {
            // True means only that the show was requested; appearance, dismissal or failure arrive
            // later through the full-screen callback set at load.
            this.interstitialAd.show((Activity) this.mContext);
            return true;
        }
        return false;
    }

    /**
     * Needs both the held ad and the flag. After releaseMemory nulls the ad this is false,
     * whatever the flag says; isRewardedVideoReady applies the same rule.
     */
    @Override
    public boolean isInterstitialReady() {
        if (this.interstitialAd != null) {
            return this.interstitialLoaded;
        }
        return false;
    }

    @Override
    public boolean isRewardedVideoReady() {
        return this.rewardedAd != null && this.rewardedLoaded;
    }

    /**
     * Destroys the AdView and drops the full-screen ad references before the base release. The
     * loaded flags are left untouched, yet readiness checks fail because the ads are null.
     */
    @Override
    public void releaseMemory() {
        if (this.bannerView != null) {
            this.bannerView.destroy();
            this.bannerView = null;
        }
        if (this.interstitialAd != null) {
            this.interstitialAd = null;
        }
        if (this.rewardedAd != null) {
            this.rewardedAd = null;
        }
        super.releaseMemory();
    }

    /**
     * The full-screen callback is attached before show, so each showing reports its appearance,
     * closing or failure. The reward listener passes the AdMob reward type and amount, for example
     * "coins" and 10, to rewardedVideoEarned as an MAdvertiseVideoReward.
     */
    @Override
    public boolean showRewardedVideo() {
        if (!this.isRewardedVideoReady() || !(this.mContext instanceof Activity)) {
            return false;
        }
        this.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AdMobMediationAdapter.this.rewardedLoaded = false;
                AdMobMediationAdapter.this.rewardedVideoClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(final AdError adError) {
                AdMobMediationAdapter.this.rewardedLoaded = false;
                k.a("b", "RewardedVideo Did Fail From AdMob: " + adError.getMessage());
                AdMobMediationAdapter.this.rewardedVideoError(new Exception(adError.getMessage()));
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AdMobMediationAdapter.this.rewardedLoaded = true;
                AdMobMediationAdapter.this.rewardedVideoAppeared();
            }
        });
        this.rewardedAd.show((Activity) this.mContext, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                AdMobMediationAdapter.this.rewardedVideoEarned(new MAdvertiseVideoReward(rewardItem.getType(), rewardItem.getAmount()));
            }
        });
        return true;
    }
}
