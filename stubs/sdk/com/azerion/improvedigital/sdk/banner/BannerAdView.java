// Stand-in for the Improve Digital SDK (com.azerion.improvedigital.sdk): a banner that fills with a plain grey placeholder of its size and reports onAdLoaded.
package com.azerion.improvedigital.sdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.azerion.improvedigital.sdk.core.models.error.AdsError;

public class BannerAdView extends FrameLayout {
    public abstract static class BannerAdEventListener {
        public abstract void onAdLoaded(BannerAdView bannerAdView);

        public abstract void onAdFailedToLoad(BannerAdView bannerAdView, AdsError error);

        public void onAdClicked(BannerAdView bannerAdView) {}
    }

    private String placementId;
    private BannerAdSize size = BannerAdSize.BANNER;
    private BannerAdEventListener listener;
    private boolean destroyed;

    public BannerAdView(Context context) { super(context); }

    public void setPlacementId(String placementId) { this.placementId = placementId; }

    public void setBannerAdSize(BannerAdSize size) { this.size = size; }

    public void setBannerAdEventListener(BannerAdEventListener listener) { this.listener = listener; }

    public void stopAutoRefresh() {}

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || listener == null) return;
            if (placementId == null || placementId.isEmpty()) {
                listener.onAdFailedToLoad(this, new AdsError("Missing placement id"));
                return;
            }
            removeAllViews();
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.LTGRAY);
            float d = getResources().getDisplayMetrics().density;
            addView(placeholder, new LayoutParams(Math.round(size.getWidth(getContext()) * d), Math.round(size.getHeight(getContext()) * d)));
            listener.onAdLoaded(this);
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
