// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): the mediation server's winning bids.
package com.soltebex.listener;

import com.soltebex.sdk.perf.request.MNGRequestAdResponse;

public interface BluestackPerfListener {
    void bannerAdResponse(MNGRequestAdResponse response);

    void interstitialAdResponse(MNGRequestAdResponse response);

    void infeedAdResponse(MNGRequestAdResponse response);

    void nativeAdResponse(MNGRequestAdResponse response);

    void rewardedVideoAdResponse(MNGRequestAdResponse response);
}
