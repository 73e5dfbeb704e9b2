// Stand-in for the AppLovin MAX SDK (com.applovin): ad formats and their sizes in dp.
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(320, 50);
    public static final MaxAdFormat MREC = new MaxAdFormat(300, 250);
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat(320, 480);
    private final AppLovinSdkUtils.Size size;

    private MaxAdFormat(int width, int height) { size = new AppLovinSdkUtils.Size(width, height); }

    public AppLovinSdkUtils.Size getSize() { return size; }

    /**
     * This gives the fixed size, whereas AppLovin MAX derives an adaptive height from the screen
     * width.
     */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) { return size; }

    public AppLovinSdkUtils.Size getAdaptiveSize(int widthDp, Context context) {
        if (this != BANNER) return size;
        return new AppLovinSdkUtils.Size(widthDp, widthDp >= 728 ? 90 : 50);
    }
}
