// Stand-in for the Improve Digital SDK (com.azerion.improvedigital.sdk): an interstitial placement.
package com.azerion.improvedigital.sdk.interstitial;

public class InterstitialPlacement {
    private final String placementId;
    private final boolean vast;

    private InterstitialPlacement(String placementId, boolean vast) {
        this.placementId = placementId;
        this.vast = vast;
    }

    public static InterstitialPlacement staticPlacement(String placementId) { return new InterstitialPlacement(placementId, false); }

    public static InterstitialPlacement vastPlacement(String placementId) { return new InterstitialPlacement(placementId, true); }
}
