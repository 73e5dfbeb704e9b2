// Stand-in for the AppLovin MAX SDK (com.applovin): a banner or MREC view that fills with a plain grey placeholder of the format's size and reports onAdLoaded.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private final Map<String, Object> extras = new HashMap<>();
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public MaxAdFormat getAdFormat() { return adFormat; }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    public void setExtraParameter(String key, String value) { extras.put(key, value); }

    public void setLocalExtraParameter(String key, Object value) { extras.put(key, value); }

    /**
     * This always fills with a local grey placeholder, added once and kept on later loads, then
     * reports onAdLoaded, whereas AppLovin MAX requests an ad over the network and can call
     * onAdLoadFailed.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getChildCount() == 0) {
                View placeholder = new View(getContext());
                placeholder.setBackgroundColor(Color.LTGRAY);
                AppLovinSdkUtils.Size size = adFormat.getSize();
                addView(placeholder, new LayoutParams(AppLovinSdkUtils.dpToPx(getContext(), size.getWidth()),
                        AppLovinSdkUtils.dpToPx(getContext(), size.getHeight())));
            }
            if (listener != null) listener.onAdLoaded(new MaxAd() {
                @Override
                public String getAdUnitId() { return adUnitId; }

                @Override
                public MaxAdFormat getFormat() { return adFormat; }
            });
        });
    }

    public void startAutoRefresh() {}

    public void stopAutoRefresh() {}
}
