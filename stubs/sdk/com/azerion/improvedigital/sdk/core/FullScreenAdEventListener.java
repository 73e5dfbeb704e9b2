// Stand-in for the Improve Digital SDK (com.azerion.improvedigital.sdk): full-screen ad display callbacks.
package com.azerion.improvedigital.sdk.core;

import com.azerion.improvedigital.sdk.core.models.error.AdsError;

public interface FullScreenAdEventListener {
    void onAdDisplayed();

    void onAdClosed();

    void onAdClicked();

    void onAdFailedToDisplay(AdsError error);
}
