// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads): no bid is made here, so each request ends in onFailure with NO_FILL.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {
    private DTBAdSize[] sizes = new DTBAdSize[0];

    public void setSizes(DTBAdSize... sizes) { this.sizes = sizes; }

    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No bid")));
    }
}
