// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): Criteo bidder results.
package com.soltebex.listener;

import com.soltebex.util.MNGStackHB;

public interface BluestackCriteoListener {
    void loadCriteo(String bidId, String cpmZoneId, MNGStackHB stack, String requestId, String slotId, String prefixDfp, Object criteoAdServer);

    void failCriteo(String bidId, String cpmZoneId, String slotId, MNGStackHB stack);
}
