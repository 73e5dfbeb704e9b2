// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): the base of the network adapters. A create
// call starts a timer; the first load or failure cancels it, and a timer that fires reports a timeout failure.
// Results go to the listener of the request type.
package com.soltebex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.soltebex.global.Globals;
import com.soltebex.listener.MAdvertiseRewardedVideoListener;
import com.soltebex.listener.MNGBannerListener;
import com.soltebex.listener.MNGInfeedListener;
import com.soltebex.listener.MNGInterstitialListener;
import com.soltebex.listener.MNGNativeListener;
import com.soltebex.models.MAdvertiseVideoReward;
import com.soltebex.util.MAdvertiseInfeedFrame;
import com.soltebex.util.MNGFrame;
import com.soltebex.util.MNGPreference;
import com.soltebex.util.SolteBexType;

import java.util.HashMap;

public abstract class SolteBexAdapter {
    protected HashMap<String, String> mParameters;
    protected Context mContext;
    protected int mPreferredHeightDP;
    protected int mTimeOut = Globals.timeoutSeconds;
    private final Handler handler;
    private final Runnable timeout = () -> fail(new Exception("Timeout"));
    private SolteBexType requestType;
    private MNGBannerListener bannerListener;
    private MNGInterstitialListener interstitialListener;
    private MNGNativeListener nativeListener;
    private MNGInfeedListener infeedListener;
    private MAdvertiseRewardedVideoListener rewardedVideoListener;
    private int adChoicePosition;
    private boolean debugMode;

    public SolteBexAdapter(HashMap<String, String> parameters, Context context, Handler handler, int adapterType) {
        mParameters = parameters == null ? new HashMap<>() : parameters;
        mContext = context;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    public boolean createBanner(MNGFrame frame, MNGPreference preference) { return false; }

    public boolean createInterstitial(MNGPreference preference, boolean videoOnly) { return false; }

    public boolean createNative(MNGPreference preference, boolean nativeBanner) { return false; }

    public boolean createInfeed(MAdvertiseInfeedFrame frame, MNGPreference preference) { return false; }

    public boolean createRewardedVideo(MNGPreference preference) { return false; }

    public boolean isInterstitialReady() { return false; }

    public boolean displayInterstitial() { return false; }

    public boolean isRewardedVideoReady() { return false; }

    public boolean showRewardedVideo() { return false; }

    public void releaseMemory() {
        cancelTimer();
        bannerListener = null;
        interstitialListener = null;
        nativeListener = null;
        infeedListener = null;
        rewardedVideoListener = null;
    }

    protected void setDebugMode(boolean debugMode) { this.debugMode = debugMode; }

    public void setRequestType(SolteBexType type) { requestType = type; }

    public void setBannerListener(MNGBannerListener listener) { bannerListener = listener; }

    public void setInterstitialListener(MNGInterstitialListener listener) { interstitialListener = listener; }

    public void setNativeListener(MNGNativeListener listener) { nativeListener = listener; }

    public void setInfeedListener(MNGInfeedListener listener) { infeedListener = listener; }

    public void setRewardedVideoListener(MAdvertiseRewardedVideoListener listener) { rewardedVideoListener = listener; }

    public int getAdChoicePosition() { return adChoicePosition; }

    public void setAdChoicePosition(int position) { adChoicePosition = position; }

    public void scheduleTimer(int seconds) {
        cancelTimer();
        handler.postDelayed(timeout, seconds * 1000L);
    }

    private void cancelTimer() { handler.removeCallbacks(timeout); }

    private void fail(Exception error) {
        if (requestType == null) return;
        switch (requestType) {
            case SolteBexTypeBanner: bannerDidFail(error); break;
            case SolteBexTypeInterstitial: interstitialDidFail(error); break;
            case SolteBexTypeInfeed: infeedDidFail(error); break;
            case SolteBexTypeVideo: rewardedVideoError(error); break;
            case SolteBexTypeNative: nativeObjectDidFail(error); break;
        }
    }

    protected void bannerDidLoad(View view, int preferredHeightDP) {
        cancelTimer();
        if (bannerListener != null) bannerListener.bannerDidLoad(view, preferredHeightDP);
    }

    protected void bannerDidFail(Exception error) {
        cancelTimer();
        if (bannerListener != null) bannerListener.bannerDidFail(error);
    }

    protected void interstitialDidLoad() {
        cancelTimer();
        if (interstitialListener != null) interstitialListener.interstitialDidLoad();
    }

    protected void interstitialDidFail(Exception error) {
        cancelTimer();
        if (interstitialListener != null) interstitialListener.interstitialDidFail(error);
    }

    protected void interstitialDidShown() {
        if (interstitialListener != null) interstitialListener.interstitialDidShown();
    }

    protected void interstitialDisappear() {
        if (interstitialListener != null) interstitialListener.interstitialDisappear();
    }

    protected void nativeObjectDidLoad(MNGNativeObject object) {
        cancelTimer();
        if (nativeListener != null) nativeListener.nativeObjectDidLoad(object);
    }

    protected void nativeObjectDidFail(Exception error) {
        cancelTimer();
        if (nativeListener != null) nativeListener.nativeObjectDidFail(error);
    }

    protected void infeedDidLoad(View view, int preferredHeightDP) {
        cancelTimer();
        if (infeedListener != null) infeedListener.infeedDidLoad(view, preferredHeightDP);
    }

    protected void infeedDidFail(Exception error) {
        cancelTimer();
        if (infeedListener != null) infeedListener.infeedDidFail(error);
    }

    protected void rewardedVideoLoaded() {
        cancelTimer();
        if (rewardedVideoListener != null) rewardedVideoListener.onRewardedVideoLoaded();
    }

    protected void rewardedVideoError(Exception error) {
        cancelTimer();
        if (rewardedVideoListener != null) rewardedVideoListener.onRewardedVideoError(error);
    }

    protected void rewardedVideoEarned(MAdvertiseVideoReward reward) {
        if (rewardedVideoListener != null) rewardedVideoListener.onUserRewardEarned(reward);
    }

    protected void rewardedVideoAppeared() {
        if (rewardedVideoListener != null) rewardedVideoListener.onRewardedVideoAppeared();
    }

    protected void rewardedVideoClosed() {
        if (rewardedVideoListener != null) rewardedVideoListener.onRewardedVideoClosed();
    }

    protected void rewardedVideoClicked() {
        if (rewardedVideoListener != null) rewardedVideoListener.onRewardedVideoClicked();
    }

    protected void onAdClicked() {}
}
