// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): the Smart header bidder. There is no Smart
// bidding server here, so each request ends in failSmart; the ad objects it builds load from a bid response.
package com.soltebex.bidding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;
import com.smartadserver.android.library.rewarded.SASRewardedVideoManager;
import com.smartadserver.android.library.ui.SASBannerView;
import com.smartadserver.android.library.ui.SASInterstitialManager;
import com.soltebex.listener.BluestackSASListener;
import com.soltebex.util.MNGPreference;
import com.soltebex.util.MNGServer;
import com.soltebex.util.MNGStackHB;

public class SmartBidder {
    private final Context context;
    private final BluestackSASListener listener;
    private final String bidId;
    private final boolean hbEnabled;

    public SmartBidder(MNGServer server, Context context, BluestackSASListener listener, String bidId, boolean hbEnabled) {
        this.context = context;
        this.listener = listener;
        this.bidId = bidId;
        this.hbEnabled = hbEnabled;
    }

    public void setDebugMode(boolean debugMode) {}

    public void createBanner(MNGPreference preference) { requestBid(); }

    public void createInterstitial(MNGPreference preference) { requestBid(); }

    public void createInfeed(MNGPreference preference) { requestBid(); }

    public void createRewardedVideo(MNGPreference preference) { requestBid(); }

    private void requestBid() {
        MNGStackHB stack = hbEnabled ? new MNGStackHB("smartAdserverRtbHBinApp") : null;
        if (stack != null) stack.onStart("0");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (stack != null) stack.onEnd("2");
            listener.failSmart(bidId, stack);
        });
    }

    public SASBannerView getBannerView(SASBiddingAdResponse response) {
        SASBannerView view = new SASBannerView(context);
        view.loadAd(response);
        return view;
    }

    public SASInterstitialManager getInterstitialManager(SASBiddingAdResponse response) {
        SASInterstitialManager manager = new SASInterstitialManager(context);
        manager.loadAd(response);
        return manager;
    }

    public SASRewardedVideoManager getRewardedVideoManager(SASBiddingAdResponse response) {
        SASRewardedVideoManager manager = new SASRewardedVideoManager(context);
        manager.loadAd(response);
        return manager;
    }
}
