// Stand-in for Facebook Audience Network (com.facebook.ads): an interstitial.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd {
    public InterstitialAd(Context context, String placementId) { super(placementId); }

    public LoadConfigBuilder<InterstitialAdListener> buildLoadAdConfig() { return new LoadConfigBuilder<>(); }

    public boolean show() { return false; }
}
