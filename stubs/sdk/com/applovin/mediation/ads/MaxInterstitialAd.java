// Stand-in for the AppLovin MAX SDK (com.applovin): an interstitial that fills on each load (onAdLoaded) and, on showAd,
// covers the activity with a plain grey full-screen dialog (onAdDisplayed) that a tap closes (onAdHidden); a shown ad is spent.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void setLocalExtraParameter(String key, Object value) {}

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(ad());
        });
    }

    public boolean isReady() { return ready; }

    public void showAd() {
        if (!ready) return;
        ready = false;
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.LTGRAY);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        placeholder.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> { if (listener != null) listener.onAdHidden(ad()); });
        dialog.show();
        if (listener != null) listener.onAdDisplayed(ad());
    }

    private MaxAd ad() {
        return new MaxAd() {
            @Override
            public String getAdUnitId() { return adUnitId; }

            @Override
            public MaxAdFormat getFormat() { return MaxAdFormat.INTERSTITIAL; }
        };
    }
}
