// Stand-in for the Improve Digital SDK (com.azerion.improvedigital.sdk): an interstitial that never fills here, so each load ends in onAdFailedToLoad.
package com.azerion.improvedigital.sdk.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azerion.improvedigital.sdk.core.FullScreenAdEventListener;
import com.azerion.improvedigital.sdk.core.models.error.AdsError;

public class InterstitialAd {
    private InterstitialAd() {}

    public static void load(Context context, InterstitialPlacement placement, InterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new AdsError("No fill")));
    }

    public void setFullScreenAdEventListener(FullScreenAdEventListener listener) {}

    public void show(Activity activity) {}
}
