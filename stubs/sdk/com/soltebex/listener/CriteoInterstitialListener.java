// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): Criteo interstitial callbacks.
package com.soltebex.listener;

public interface CriteoInterstitialListener {
    void interstitialCriteoDidLoad();

    void interstitialCriteoDidFail(Exception e);

    void interstitialCriteoShown();

    void interstitialCriteoDisappear();

    void interstitialCriteoClicked();
}
