// Stand-in for the IronSource LevelPlay SDK (com.ironsource.mediationsdk): no ad fills here, so interstitial loads end in onAdLoadFailed.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class IronSource {
    public enum AD_UNIT { INTERSTITIAL }

    private static LevelPlayInterstitialListener interstitialListener;

    public static void init(Activity activity, String appKey, InitializationListener listener, AD_UNIT... adUnits) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void onResume(Activity activity) {}

    public static void onPause(Activity activity) {}

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() ->
                listener.onAdLoadFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show")));
    }

    /**
     * Fixed false in this stub; the real SDK returns true once an interstitial has loaded.
     */
    public static boolean isInterstitialReady() { return false; }

    /**
     * Reports onAdShowFailed at once, on the calling thread, with a null AdInfo.
     */
    public static void showInterstitial(String placementName) {
        LevelPlayInterstitialListener listener = interstitialListener;
        if (listener != null) listener.onAdShowFailed(new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"), null);
    }
}
