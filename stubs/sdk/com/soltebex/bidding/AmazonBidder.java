// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): the Amazon header bidder. Amazon's stand-in
// never bids, so each request ends in failAmazon.
package com.soltebex.bidding;

import android.content.Context;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.soltebex.listener.BluestackAmazonListener;
import com.soltebex.util.MNGPreference;
import com.soltebex.util.MNGServer;
import com.soltebex.util.MNGStackHB;

public class AmazonBidder {
    private final MNGServer server;
    private final BluestackAmazonListener listener;
    private final String bidId;
    private final boolean hbEnabled;

    public AmazonBidder(MNGServer server, Context context, BluestackAmazonListener listener, String bidId, boolean hbEnabled) {
        this.server = server;
        this.listener = listener;
        this.bidId = bidId;
        this.hbEnabled = hbEnabled;
    }

    public void setDebugMode(boolean debugMode) {}

    public void createBanner(MNGPreference preference) { request(new DTBAdSize(320, 50, server.getParameter().get("slotId"))); }

    public void createInterstitial(MNGPreference preference) { request(new DTBAdSize.DTBVideo(320, 480, server.getParameter().get("slotId"))); }

    private void request(DTBAdSize size) {
        MNGStackHB stack = hbEnabled ? new MNGStackHB("AmazonAPS") : null;
        if (stack != null) stack.onStart(String.valueOf(server.getParameter().get("timeout")));
        DTBAdRequest request = new DTBAdRequest();
        request.setSizes(size);
        request.loadAd(new DTBAdCallback() {
            @Override
            public void onSuccess(DTBAdResponse response) {
                if (stack != null) stack.onEnd("1");
                listener.loadAmazon(response, bidId, stack);
            }

            @Override
            public void onFailure(AdError error) {
                if (stack != null) stack.onEnd("2");
                listener.failAmazon(error, bidId, stack);
            }
        });
    }
}
