// Stand-in for Facebook Audience Network (com.facebook.ads): the native formats' shared texts.
package com.facebook.ads;

public abstract class NativeAdBase extends FullScreenAd {
    NativeAdBase(String placementId) { super(placementId); }

    public LoadConfigBuilder<NativeAdListener> buildLoadAdConfig() { return new LoadConfigBuilder<>(); }

    public String getAdvertiserName() { return null; }

    public String getAdSocialContext() { return null; }

    public String getAdBodyText() { return null; }

    public String getAdCallToAction() { return null; }

    public void unregisterView() {}
}
