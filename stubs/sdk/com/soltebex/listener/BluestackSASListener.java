// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): Smart bidder results.
package com.soltebex.listener;

import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;
import com.soltebex.util.MNGStackHB;

public interface BluestackSASListener {
    void loadSmart(SASBiddingAdResponse response, String bidId, MNGStackHB stack);

    void failSmart(String bidId, MNGStackHB stack);
}
