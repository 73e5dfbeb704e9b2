// Stand-in for Facebook Audience Network (com.facebook.ads): a banner that fills with a plain grey placeholder of its height and reports onAdLoaded.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize size;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        this.size = size;
    }

    @Override
    public String getPlacementId() { return placementId; }

    public LoadConfigBuilder<AdListener> buildLoadAdConfig() { return new LoadConfigBuilder<>(); }

    /**
     * The bid in config is ignored, and onLoggingImpression is never called, unlike Audience
     * Network, which reports impressions.
     */
    public void loadAd(LoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            removeAllViews();
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.LTGRAY);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(size.getHeight() * getResources().getDisplayMetrics().density)));
            if (config.listener != null) ((AdListener) config.listener).onAdLoaded(this);
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
