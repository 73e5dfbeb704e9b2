// Stand-in for the Smart AdServer SDK (com.smartadserver.android.library): an interstitial view; there is no Smart ad server here, so each load ends in adLoadingFailed.
package com.smartadserver.android.library;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.smartadserver.android.library.ui.SASAdView;

public class SASInterstitialView extends FrameLayout {
    private Location location;
    private boolean destroyed;

    public SASInterstitialView(Context context) { super(context); }

    public void setLocation(Location location) { this.location = location; }

    public void loadAd(int siteId, String pageId, int formatId, boolean master, String target, SASAdView.AdResponseHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && handler != null) handler.adLoadingFailed(new Exception("No ad server here"));
        });
    }

    public void onDestroy() { destroyed = true; }
}
