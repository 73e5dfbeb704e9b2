// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): the Audience Network header bidder, which
// also builds the Audience Network ad objects for a winning bid. There is no bidding server here, so each
// bid request ends in failAudienceNetwork.
package com.soltebex.bidding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.soltebex.MNGNativeObject;
import com.soltebex.listener.BluestackFBANBListener;
import com.soltebex.util.MNGFrame;
import com.soltebex.util.MNGServer;
import com.soltebex.util.MNGStackHB;

public class FacebookBidder {
    private final Context context;
    private final BluestackFBANBListener listener;
    private final String bidId;
    private final boolean hbEnabled;
    private final String placementId;
    private AdView bannerView;
    private int bannerHeight;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    private NativeBannerAd nativeBannerAd;
    private RewardedVideoAd rewardedVideoAd;

    public FacebookBidder(MNGServer server, Context context, BluestackFBANBListener listener, String bidId, boolean hbEnabled) {
        this.context = context;
        this.listener = listener;
        this.bidId = bidId;
        this.hbEnabled = hbEnabled;
        placementId = server.getParameter().get("placementId");
    }

    private void requestBid() {
        MNGStackHB stack = hbEnabled ? new MNGStackHB("FBInAppBidding") : null;
        if (stack != null) stack.onStart("0");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (stack != null) stack.onEnd("2");
            listener.failAudienceNetwork(bidId, stack);
        });
    }

    public void createBanner() { requestBid(); }

    public void createInterstitial() {
        interstitialAd = new InterstitialAd(context, placementId);
        requestBid();
    }

    public void createNative() {
        nativeAd = new NativeAd(context, placementId);
        nativeBannerAd = new NativeBannerAd(context, placementId);
        requestBid();
    }

    public void createRewardedVideo() {
        rewardedVideoAd = new RewardedVideoAd(context, placementId);
        requestBid();
    }

    public void setBannerFrame(MNGFrame frame) {
        AdSize size = frame.getHeight() < 90 ? AdSize.BANNER_HEIGHT_50 : frame.getHeight() < 250 ? AdSize.BANNER_HEIGHT_90 : AdSize.RECTANGLE_HEIGHT_250;
        bannerHeight = size.getHeight();
        bannerView = new AdView(context, placementId, size);
    }

    public AdView getBannerView() { return bannerView; }

    public int getBannerHeight() { return bannerHeight; }

    public InterstitialAd getInterstitialAd() { return interstitialAd; }

    public NativeAd getNativeAd() { return nativeAd; }

    public NativeBannerAd getNativeBannerAd() { return nativeBannerAd; }

    public RewardedVideoAd getRewardedVideoAd() { return rewardedVideoAd; }

    public MNGNativeObject buildNativeObject(NativeAdBase ad, int adChoicePosition) {
        MNGNativeObject object = new MNGNativeObject(context, null);
        object.setTitle(ad.getAdvertiserName());
        object.setSocialContext(ad.getAdSocialContext());
        object.setBody(ad.getAdBodyText());
        object.setCallToAction(ad.getAdCallToAction());
        return object;
    }

    public void releaseMemory() {
        if (bannerView != null) bannerView.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        if (nativeAd != null) nativeAd.destroy();
        if (nativeBannerAd != null) nativeBannerAd.destroy();
        bannerView = null;
        interstitialAd = null;
        nativeAd = null;
        nativeBannerAd = null;
        rewardedVideoAd = null;
    }
}
