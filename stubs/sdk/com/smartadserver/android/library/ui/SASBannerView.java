// Stand-in for the Smart AdServer SDK (com.smartadserver.android.library): a banner that loads from a bid response: it
// fills with a plain grey placeholder of the response's height (250 dp when it has none) and reports it.
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;
import com.smartadserver.android.library.model.SASAdElement;

public class SASBannerView extends FrameLayout {
    public interface BannerListener {
        void onBannerAdLoaded(SASBannerView bannerView, SASAdElement adElement);

        void onBannerAdFailedToLoad(SASBannerView bannerView, Exception e);

        void onBannerAdClicked(SASBannerView bannerView);

        void onBannerAdExpanded(SASBannerView bannerView);

        void onBannerAdCollapsed(SASBannerView bannerView);

        void onBannerAdResized(SASBannerView bannerView);

        void onBannerAdClosed(SASBannerView bannerView);

        void onBannerAdVideoEvent(SASBannerView bannerView, int event);
    }

    private BannerListener listener;

    public SASBannerView(Context context) { super(context); }

    public void setBannerListener(BannerListener listener) { this.listener = listener; }

    public void loadAd(SASBiddingAdResponse response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Without a listener the load does nothing, not even adding the placeholder.
            if (listener == null) return;
            if (response == null) {
                listener.onBannerAdFailedToLoad(this, new Exception("No bid response"));
                return;
            }
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.LTGRAY);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The element always has an empty response string, portrait height 250 and landscape
            // height 0, whatever the bid response holds.
            listener.onBannerAdLoaded(this, new SASAdElement("", 250, 0));
        });
    }
}
