/*
 * Wraps the Audience Network SDK as a SolteBexAdapter. Each create method builds one SDK ad object
 * for the configured placement, arms the timeout timer and starts an asynchronous load. That
 * load's listener forwards load, failure, click and display events to the inherited callbacks.
 * Banner, interstitial and rewarded ads are shown by the SDK objects themselves. Native ads are
 * converted into an MNGNativeObject and later bound to host views through
 * registerViewForInteraction. The ad objects are fields shared by the create methods, listeners,
 * readiness checks and releaseMemory, so a create call must come before any show or registration.
 */
package com.soltebex.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.soltebex.SolteBexAdapter;
import com.soltebex.MNGNativeObject;
import com.soltebex.exceptions.MAdvertiseBlockedByGDPRException;
import com.soltebex.listener.MNGNativeObjectListener;
import com.soltebex.util.MNGFrame;
import com.soltebex.util.MNGLogger;
import com.soltebex.util.MNGPreference;
import com.soltebex.util.MNGPriceType;
import com.soltebex.util.MNGUtils;
import com.soltebex.views.MAdvertiseNativeContainer;

import java.util.HashMap;

/**
 * Implements MNGNativeObjectListener so that each native object it builds can be constructed with
 * this adapter as its listener.
 */
public class FacebookAdapter extends SolteBexAdapter implements MNGNativeObjectListener {

    private static final String TAG = "e";

    private AdView adView;
    private RewardedVideoAd rewardedVideoAd;
    private NativeAd nativeAd;
    private NativeBannerAd nativeBannerAd;
    private InterstitialAd interstitialAd;
    /**
     * Set by createNative and read when the native load finishes, to choose whether nativeBannerAd
     * or nativeAd is converted.
     */
    private boolean isNativeBanner;
    /**
     * The converted native object, kept so releaseMemory can destroy it together with the SDK
     * native ad.
     */
    private MNGNativeObject nativeObject;

    /**
     * Field initializers run after the superclass constructor, so this reads mParameters as that
     * constructor left it. A null or empty value makes every create method return false through
     * hasValidIds.
     */
    private String placementId = mParameters.get("placementId");

    public FacebookAdapter(HashMap<String, String> parameters,
                           Context context,
                           Handler startLoadTimerHandler,
                           int adapterName) throws MAdvertiseBlockedByGDPRException {
        super(parameters, context, startLoadTimerHandler, adapterName);
        // TextUtils.equals tolerates a missing checkConsent entry, and only the value "1" turns on
        // the vendor check. A disabled vendor aborts construction with the exception, so no
        // adapter is created.
        if (TextUtils.equals(mParameters.get("checkConsent"), "1")
                && !MNGUtils.vendorEnabled(context, "Facebook Audience Network")) {
            throw new MAdvertiseBlockedByGDPRException("Facebook audience is disabled because vendors is disabled in cmp.");
        }
        // Initialization is skipped when the SDK already reports itself initialized, so
        // constructing several adapters starts it only once.
        if (!AudienceNetworkAds.isInitialized(mContext)) {
            AudienceNetworkAds.initialize(context);
        }
    }

    /**
     * Picks the SDK size from the frame height and stores the matching mPreferredHeightDP as a
     * side effect, which bannerDidLoad later receives. For example, height 60 gives 50; heights 90
     * through 249 give 90 (120 gives 90); 250 or more gives the 250 rectangle.
     */
    private AdSize bannerSizeFor(MNGFrame frameSize) {
        if (frameSize.getHeight() < 90) {
            mPreferredHeightDP = 50;
            return AdSize.BANNER_HEIGHT_50;
        } else if (frameSize.getHeight() < 250) {
            mPreferredHeightDP = 90;
            return AdSize.BANNER_HEIGHT_90;
        } else {
            mPreferredHeightDP = 250;
            return AdSize.RECTANGLE_HEIGHT_250;
        }
    }

    private AdListener bannerListener() {
        return new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                MNGLogger.debug(TAG, "Banner Did Fail From Facebook: " + error.getErrorMessage());
                // The SDK error is wrapped in a plain Exception that carries only its message.
                bannerDidFail(new Exception(error.getErrorMessage()));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                MNGLogger.debug(TAG, "Banner Did Load From Facebook.");
                // Passes the height stored by bannerSizeFor, so the host lays the banner out at
                // the chosen SDK size.
                bannerDidLoad(adView, mPreferredHeightDP);
            }

            @Override
            public void onAdClicked(Ad ad) {
                FacebookAdapter.this.onAdClicked();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
    }

    private NativeAdListener nativeListener() {
        return new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {
                MNGLogger.debug(TAG, "NativeAd Did Fail From Facebook: " + error.getErrorMessage());
                nativeObjectDidFail(new Exception(error.getErrorMessage()));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // isNativeBanner still holds the value from the createNative call that started
                // this load. The matching converter returns an object without ad content if its ad
                // field is null.
                nativeObject = isNativeBanner ? toNativeBannerObject(nativeBannerAd, mContext) : toNativeObject(nativeAd, mContext);
                MNGLogger.debug(TAG, "NativeAd Did Load From Facebook.");
                nativeObjectDidLoad(nativeObject);
            }

            @Override
            public void onAdClicked(Ad ad) {
                FacebookAdapter.this.onAdClicked();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
    }

    private RewardedVideoAdListener rewardedVideoListener() {
        return new RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                MNGLogger.debug(TAG, "RewardedVideo Did Fail From Facebook: " + error.getErrorMessage());
                rewardedVideoError(new Exception(error.getErrorMessage()));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                MNGLogger.debug(TAG, "RewardedVideo Did Load From Facebook.");
                rewardedVideoLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {
                rewardedVideoClicked();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // The impression callback is what reports the video as having appeared.
                rewardedVideoAppeared();
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Completion is reported as an earned reward with no reward details attached.
                rewardedVideoEarned(null);
            }

            @Override
            public void onRewardedVideoClosed() {
                rewardedVideoClosed();
            }

        };
    }

    private InterstitialAdListener interstitialListener() {
        return new InterstitialAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                MNGLogger.debug(TAG, "Interstitial Did Fail From Facebook: " + error.getErrorMessage());
                interstitialDidFail(new Exception(error.getErrorMessage()));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                MNGLogger.debug(TAG, "Interstitial Did Load From Facebook.");
                interstitialDidLoad();
            }

            @Override
            public void onAdClicked(Ad ad) {
                FacebookAdapter.this.onAdClicked();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialDisappear();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                interstitialDidShown();
            }

        };
    }

    // convert the facebook native object to our convenience type MNGNativeObject
    private MNGNativeObject toNativeObject(NativeAd native_ad, Context context) {
        MNGNativeObject obj = new MNGNativeObject(context, this);
        // With a null ad, only context and listener are set. Otherwise each text field is copied
        // as returned, null included, and the price type is marked unknown.
        if (native_ad != null) {
            obj.setTitle(native_ad.getAdvertiserName());
            obj.setSocialContext(native_ad.getAdSocialContext());
            obj.setBody(native_ad.getAdBodyText());
            obj.setCallToAction(native_ad.getAdCallToAction());
            obj.setPriceType(MNGPriceType.MNGPriceTypeUnknown);
            // The badge view from MNGNativeObject.getBadge is rendered into a bitmap and stored on
            // the object.
            obj.setBadge(MNGUtils.getBitmapFromView(MNGNativeObject.getBadge(context)));
        }
        return obj;
    }

    private MNGNativeObject toNativeBannerObject(NativeBannerAd native_ad, Context context) {
        MNGNativeObject obj = new MNGNativeObject(context, this);
        // Unlike toNativeObject, each text field is set only when it is non-null, and no price
        // type is set.
        if (native_ad != null) {
            if (native_ad.getAdvertiserName() != null) {
                obj.setTitle(native_ad.getAdvertiserName());
            }
            if (native_ad.getAdSocialContext() != null) {
                obj.setSocialContext(native_ad.getAdSocialContext());
            }
            if (native_ad.getAdBodyText() != null) {
                obj.setBody(native_ad.getAdBodyText());
            }
            if (native_ad.getAdCallToAction() != null) {
                obj.setCallToAction(native_ad.getAdCallToAction());
            }
            obj.setBadge(MNGUtils.getBitmapFromView(MNGNativeObject.getBadge(context)));
        }
        return obj;
    }


    // add adChoices
    private void addAdChoices(MAdvertiseNativeContainer universalMediaView) {
        if (universalMediaView != null) {
            universalMediaView.resetContainer();
            // Built from nativeAd, so this serves only the full native format. The position comes
            // from getAdChoicePosition, which createNative sets from the preference.
            AdOptionsView optionsView = new AdOptionsView(mContext, nativeAd, null);
            universalMediaView.addAdChoice(optionsView, getAdChoicePosition());
        }
    }

    // register media view
    private void registerMediaView(ImageView iconView, View clickView, MediaView mediaView) {
        // All three views are required. If any of them is null, nothing is registered and no error
        // is reported.
        if (iconView != null && clickView != null && mediaView != null) {
            nativeAd.registerViewForInteraction(clickView, mediaView, iconView);
        }
    }

    private void registerClickView(ImageView iconView, View clickView) {
        // Native banners register only a click view and an icon, with no media view. Both must be
        // non-null, or the call is skipped.
        if (iconView != null && clickView != null) {
            nativeBannerAd.registerViewForInteraction(clickView, iconView);
        }
    }

    // add adChoices
    private void addNativeBannerAdChoices(MAdvertiseNativeContainer universalMediaView) {
        if (universalMediaView != null) {
            universalMediaView.resetContainer();
            // Same steps as addAdChoices, but the options view is bound to nativeBannerAd.
            AdOptionsView optionsView = new AdOptionsView(mContext, nativeBannerAd, null);

            universalMediaView.addAdChoice(optionsView, getAdChoicePosition());
        }
    }

    private boolean hasValidIds() {
        // A missing or empty placement stops the request before any SDK object is created.
        if (placementId == null || placementId.equals("")) {
            MNGLogger.error(TAG, "Verify your ids");
            return false;
        }

        return true;
    }

    //region SolteBexAdapter overriden methods

    @Override
    public boolean createBanner(MNGFrame frameSize, MNGPreference adPreference) {
        if (!hasValidIds()) return false;
        adView = new AdView(mContext, placementId, bannerSizeFor(frameSize));
        // The timeout timer is armed before loadAd so it covers the whole request.
        scheduleTimer(mTimeOut);
        adView.loadAd(adView.buildLoadAdConfig()
                .withAdListener(bannerListener())
                .build());
        return true;
    }

    @Override
    public boolean createInterstitial(MNGPreference adPreference, boolean videoOnly) {
        if (!hasValidIds()) return false;
        interstitialAd = new InterstitialAd(mContext, placementId);
        scheduleTimer(mTimeOut);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialListener())
                .build());

        return true;
    }

    @Override
    public boolean createNative(MNGPreference adPreference, boolean isBanner) {
        // Stored before the id check, so nativeListener's onAdLoaded converts the ad type that
        // this call asked for.
        isNativeBanner = isBanner;

        if (!hasValidIds()) return false;
        // A null preference keeps the current AdChoices position.
        if (adPreference != null) {
            setAdChoicePosition(adPreference.getAdChoicePosition());
        }
        if (isNativeBanner) {
            nativeBannerAd = new NativeBannerAd(mContext, placementId);
            scheduleTimer(mTimeOut);
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                    .withAdListener(nativeListener())
                    .build());
        } else {
            nativeAd = new NativeAd(mContext, placementId);
            scheduleTimer(mTimeOut);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                    .withAdListener(nativeListener())
                    .build());
        }

        return true;
    }

    @Override
    public boolean createRewardedVideo(MNGPreference adPreference) {
        if (!hasValidIds()) return false;
        rewardedVideoAd = new RewardedVideoAd(mContext, placementId);
        scheduleTimer(mTimeOut);
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(rewardedVideoListener()).build());
        return true;
    }

    @Override
    public boolean displayInterstitial() {
        if (isInterstitialReady()) {
            interstitialAd.show();
            return true;
        }
        return false;
    }

    @Override
    public boolean isInterstitialReady() {
        if (interstitialAd != null) {
            return interstitialAd.isAdLoaded();
        }
        return false;
    }

    @Override
    public boolean isRewardedVideoReady() {
        return rewardedVideoAd != null && rewardedVideoAd.isAdLoaded();
    }

    @Override
    public boolean showRewardedVideo() {
        // Shown only when the context is an Activity; otherwise false is returned even for a
        // loaded ad.
        if (isRewardedVideoReady() && mContext instanceof Activity) {
            rewardedVideoAd.show();
            return true;
        }
        return false;
    }

    @Override
    public void registerViewForInteraction(MAdvertiseNativeContainer universalMediaView, ViewGroup titleLayout,
                                           ImageView iconView, View clickView) {
        // The full native branch wins when nativeAd exists and titleLayout is non-null.
        // titleLayout is emptied and filled with a centred MediaView, then the click, media and
        // icon views are registered and AdChoices are added. Otherwise an existing native banner
        // registers only its click and icon views.
        if (nativeAd != null && titleLayout != null) {
            titleLayout.removeAllViews();

            MediaView mediaView = new MediaView(mContext);
            mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mediaView.setGravity(Gravity.CENTER);

            titleLayout.addView(mediaView);
            titleLayout.requestLayout();

            // Register view
            registerMediaView(iconView, clickView, mediaView);
            // Add AdChoices if Present
            addAdChoices(universalMediaView);
        } else if (nativeBannerAd != null) {
            // Register view
            registerClickView(iconView, clickView);
            // Add AdChoices if Present
            addNativeBannerAdChoices(universalMediaView);
        }
    }

    @Override
    public void releaseMemory() {
        // Each branch destroys its SDK object and clears the field. The native branches unregister
        // their views before destroying and also destroy the converted nativeObject.
        if (adView != null) {
            adView.destroy();
            adView = null;
        } else if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        } else if (nativeAd != null) {
            nativeAd.unregisterView();
            nativeAd.destroy();
            nativeAd = null;
            if (nativeObject != null) {
                nativeObject.destroy();
                nativeObject = null;
            }
        } else if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd.destroy();
            nativeBannerAd = null;
            if (nativeObject != null) {
                nativeObject.destroy();
                nativeObject = null;
            }
        } else if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        // The superclass release runs in every case, after the SDK objects have been handled.
        super.releaseMemory();
    }

}
