/*
 * Forwards a Smart AdServer ad view's load outcome to a Google mediation
 * CustomEventInterstitialListener. A completed load becomes onAdLoaded, and any failure becomes
 * onAdFailedToLoad with a no-fill error.
 */
package com.evtedor.livescores.ads;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.ui.SASAdView;

/**
 * Passes a Smart AdServer interstitial's load result on to the mediation layer's listener.
 */
public class SmartAdInterstitialEventForwarder implements SASAdView.AdResponseHandler {
    /**
     * The only state kept; the constructor's context is not stored.
     */
    private final CustomEventInterstitialListener listener;

    public SmartAdInterstitialEventForwarder(Context context, CustomEventInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public void adLoadingCompleted(SASAdElement adElement) {
        listener.onAdLoaded();
    }

    @Override
    public void adLoadingFailed(Exception e) {
        // Every failure is reported as ERROR_CODE_NO_FILL under the com.smartadserver domain. A
        // null exception gives the message "No ad"; otherwise the exception's own message is used,
        // which may itself be null.
        listener.onAdFailedToLoad(new AdError(LoadAdError.ERROR_CODE_NO_FILL, e == null ? "No ad" : e.getMessage(), "com.smartadserver"));
    }
}
