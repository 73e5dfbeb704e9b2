// Stand-in for the AdMost SDK (admost.sdk): a full-screen zone that never fills here, so each request ends in onFail.
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

import admost.sdk.listener.AdMostAdListener;

public class AdMostInterstitial {
    public static final int NO_FILL = 400;
    private final AdMostAdListener listener;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.listener = listener;
    }

    public void setNetworkData(Hashtable<String, Object> data) {}

    public void refreshAd(boolean autoShow) {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onFail(NO_FILL); });
    }

    public boolean isLoaded() { return false; }

    public void show() {}
}
