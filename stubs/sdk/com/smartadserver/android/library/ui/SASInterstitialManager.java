// Stand-in for the Smart AdServer SDK (com.smartadserver.android.library): an interstitial that loads from a bid response;
// with no Smart ad server here it fails to load.
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;
import com.smartadserver.android.library.model.SASAdElement;

public class SASInterstitialManager {
    public interface InterstitialListener {
        void onInterstitialAdLoaded(SASInterstitialManager manager, SASAdElement adElement);

        void onInterstitialAdFailedToLoad(SASInterstitialManager manager, Exception e);

        void onInterstitialAdShown(SASInterstitialManager manager);

        void onInterstitialAdFailedToShow(SASInterstitialManager manager, Exception e);

        void onInterstitialAdClicked(SASInterstitialManager manager);

        void onInterstitialAdDismissed(SASInterstitialManager manager);

        void onInterstitialAdVideoEvent(SASInterstitialManager manager, int event);
    }

    private InterstitialListener listener;

    public SASInterstitialManager(Context context) {}

    public void setInterstitialListener(InterstitialListener listener) { this.listener = listener; }

    public void loadAd(SASBiddingAdResponse response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInterstitialAdFailedToLoad(this, new Exception("No ad server here"));
        });
    }

    /**
     * Fixed false in this stub; the real manager returns true once an interstitial has loaded.
     */
    public boolean isShowable() { return false; }

    /**
     * Fails at once, on the calling thread, because no interstitial can load here.
     */
    public void show() {
        if (listener != null) listener.onInterstitialAdFailedToShow(this, new Exception("No ad loaded"));
    }

    public void onDestroy() { listener = null; }
}
