package com.evtedor.livescores.preferences.advertising;

/** The device's advertising id, or "" while it is not known (not loaded yet, or unavailable). */
public interface AdvertisingIdHelper {
    String getId();
}
