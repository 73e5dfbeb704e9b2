// Stand-in for the AppLovin MAX SDK (com.applovin): a loaded ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();
}
