/*
 * Shows a full-screen interstitial ad on top of a splash layout and then finishes, returning to
 * whatever activity lies beneath it. onCreate configures the shared InterstitialHelper and
 * registers this activity as its listener, and the first onResume asks the helper for an ad. The
 * helper answers through the listener callbacks. A loaded ad is shown, while an error, a closed ad
 * or a timeout cancels the helper's timer and finishes the activity. The interstitialLoaded flag
 * is the only state; once any pause or any ad outcome sets it, the next resume finishes the
 * activity instead of sending another request.
 */
package com.evtedor.livescores.presentation.views.activities;

import dagger.hilt.android.AndroidEntryPoint;
import admost.sdk.AdMostInterstitial;
import admost.sdk.base.AdMostConfiguration;

import android.content.Intent;
import android.os.Bundle;

import com.activaweb.matchendirect.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider;
import com.evtedor.livescores.ads.admost.AdmostKeyProvider;
import com.evtedor.livescores.ads.admost.AdmostProvider;
import com.evtedor.livescores.ads.dfp.AdViewInterstitialListener;
import com.evtedor.livescores.presentation.ui.splash.InterstitialHelper;

import javax.inject.Inject;

@AndroidEntryPoint(BaseActivity.class)
public class SplashAdsActivity extends Hilt_SplashAdsActivity implements AdViewInterstitialListener {
    /**
     * Starts false, so the first resume sends a request. It never goes back to false, which means
     * at most one request is sent per instance.
     */
    private boolean interstitialLoaded = false;

    @Inject
    AdmostProvider admostProvider;

    @Inject
    AdmostKeyProvider admostKeyProvider;

    @Inject
    ExceptionLogger exceptionLogger;

    @Inject
    AdmostConfigProvider<AdMostConfiguration> admostConfigProvider;

    @Inject
    InterstitialHelper interstitialHelper;

    @Override
    public void onNewIntent(final Intent newIntent) {
        // Only replaces the intent that getIntent returns; a new intent does not trigger another
        // ad request.
        setIntent(newIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_layout);

        // These four setup calls run in onCreate, before the first onResume calls requestAd, and
        // they bind the helper to this activity as both view owner and listener.
        interstitialHelper.initView(this);
        interstitialHelper.initTimeout();
        interstitialHelper.initAdUnitId();
        interstitialHelper.setAdViewListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (interstitialLoaded)
            startMainActivity();
        else
            sendInterstitialRequest();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An ad shown on top pauses this activity, so this line makes the resume after the ad is
        // dismissed finish the activity instead of asking for another ad.
        interstitialLoaded = true;
        interstitialHelper.cancelAdsTimer();
    }


    private void sendInterstitialRequest() {
        interstitialHelper.requestAd();
    }

    @Override
    public void onAdmobSuccess(InterstitialAd interstitialAd) {
        interstitialLoaded = true;
        // Shows the ad over this activity; onAdClosed or the following onResume then finishes it.
        interstitialAd.show(this);
    }

    @Override
    public void onAdmostSuccess(AdMostInterstitial interstitial) {
        interstitialLoaded = true;
        interstitial.show();
    }

    @Override
    public void onError() {
        interstitialHelper.cancelAdsTimer();
        interstitialLoaded = true;
        // Every path out sets the flag first, so the guard in startMainActivity passes.
        startMainActivity();
    }

    @Override
    public void onAdClosed() {
        interstitialHelper.cancelAdsTimer();
        interstitialLoaded = true;
        startMainActivity();
    }

    @Override
    public void onAdsTimeout() {
        interstitialHelper.cancelAdsTimer();
        interstitialLoaded = true;
        startMainActivity();
    }

    private void startMainActivity() {
        if (interstitialLoaded) {
            // Posts to the UI thread so the listener is removed and finish runs on the main
            // thread, whichever thread the callback arrived on.
            runOnUiThread(() -> {
                // Drops the listener set in onCreate before finishing.
                interstitialHelper.setAdViewListener(null);
                launchLastActivity();
            });
        }
    }

    /**
     * Despite the name, this only finishes this activity; it starts no other screen.
     */
    private void launchLastActivity() {
        finish();
    }

    @Override
    protected boolean shouldBeIgnoredInReports() {
        return true;
    }

}
