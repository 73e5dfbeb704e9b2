// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): Audience Network bidder results.
package com.soltebex.listener;

import com.soltebex.util.MNGStackHB;

public interface BluestackFBANBListener {
    void loadAudienceNetwork(String placementId, String bidId, MNGStackHB stack, String adUnitId, String bidIdFan);

    void failAudienceNetwork(String bidId, MNGStackHB stack);
}
