// Stand-in for the AppLovin MAX SDK (com.applovin): an interstitial that never fills here, so each load ends in onAdLoadFailed.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) { this.adUnitId = adUnitId; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void setLocalExtraParameter(String key, Object value) {}

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError() {
                @Override
                public int getCode() { return NO_FILL; }

                @Override
                public String getMessage() { return "No fill"; }
            });
        });
    }

    public boolean isReady() { return false; }

    public void showAd() {}
}
