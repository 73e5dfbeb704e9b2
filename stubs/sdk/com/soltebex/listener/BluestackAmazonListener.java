// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): Amazon bidder results.
package com.soltebex.listener;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdResponse;
import com.soltebex.util.MNGStackHB;

public interface BluestackAmazonListener {
    void loadAmazon(DTBAdResponse response, String bidId, MNGStackHB stack);

    void failAmazon(AdError adError, String bidId, MNGStackHB stack);
}
