// Stand-in for Facebook Audience Network (com.facebook.ads): a rewarded video.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAd {
    public RewardedVideoAd(Context context, String placementId) { super(placementId); }

    public LoadConfigBuilder<RewardedVideoAdListener> buildLoadAdConfig() { return new LoadConfigBuilder<>(); }

    public boolean show() { return false; }
}
