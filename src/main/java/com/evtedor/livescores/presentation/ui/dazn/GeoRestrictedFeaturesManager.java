package com.evtedor.livescores.presentation.ui.dazn;

/** Features offered only in some countries, decided by the user's real country and the config. */
public interface GeoRestrictedFeaturesManager {
    boolean isDaznEnabled();

    boolean isVideoEnabled();

    boolean isBettingEnabled();
}
