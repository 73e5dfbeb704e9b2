// Stand-in for Facebook Audience Network (com.facebook.ads): a native ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) { super(placementId); }

    public void registerViewForInteraction(View view, MediaView mediaView, ImageView iconView) {}
}
