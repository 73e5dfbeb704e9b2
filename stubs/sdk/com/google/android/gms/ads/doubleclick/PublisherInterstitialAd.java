// Stand-in for Google Mobile Ads (com.google.android.gms.ads), the Ad Manager interstitial of its older API:
// it never fills here, so each load ends in onAdFailedToLoad.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class PublisherInterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public PublisherInterstitialAd(Context context) {}

    public void setAdUnitId(String id) { adUnitId = id; }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public void loadAd(PublisherAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", LoadAdError.DOMAIN, null, null));
        });
    }

    public void show() {}
}
