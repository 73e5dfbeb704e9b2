// Stand-in for Facebook Audience Network (com.facebook.ads): the full-screen and native formats, which never fill here, so each load ends in onError with NO_FILL.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class FullScreenAd implements Ad {
    private final String placementId;

    FullScreenAd(String placementId) { this.placementId = placementId; }

    @Override
    public String getPlacementId() { return placementId; }

    public void loadAd(LoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) ((AdListener) config.listener).onError(this, AdError.NO_FILL);
        });
    }

    public boolean isAdLoaded() { return false; }

    @Override
    public void destroy() {}
}
