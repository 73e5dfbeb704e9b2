// Stand-in for the Improve Digital SDK (com.azerion.improvedigital.sdk): interstitial load callbacks.
package com.azerion.improvedigital.sdk.interstitial;

import com.azerion.improvedigital.sdk.core.models.error.AdsError;

public interface InterstitialAdLoadListener {
    void onAdLoaded(InterstitialAd interstitialAd);

    void onAdFailedToLoad(AdsError error);
}
