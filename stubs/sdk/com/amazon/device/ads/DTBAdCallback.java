// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads): bid callbacks.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onSuccess(DTBAdResponse response);

    void onFailure(AdError error);
}
