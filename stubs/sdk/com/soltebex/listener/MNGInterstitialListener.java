// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): interstitial callbacks.
package com.soltebex.listener;

public interface MNGInterstitialListener {
    void interstitialDidLoad();

    void interstitialDidFail(Exception error);

    void interstitialDisappear();

    void interstitialDidShown();
}
