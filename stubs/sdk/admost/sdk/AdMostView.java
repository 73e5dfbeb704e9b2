// Stand-in for the AdMost SDK (admost.sdk): a banner or native zone that fills with a plain grey placeholder
// of the zone's height (50 or 250 dp; native zones take the binder's layout) and reports it through onReady.
package admost.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONObject;

import admost.sdk.listener.AdMostBannerCallBack;

public class AdMostView {
    private final Activity activity;
    private final String zoneId;
    private final int heightDp;
    private final AdMostViewBinder binder;
    private AdMostBannerCallBack listener;
    private View view;
    private boolean loaded;
    private boolean destroyed;

    public AdMostView(Activity activity, String zoneId, int type, AdMostBannerCallBack listener, AdMostViewBinder binder) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.heightDp = type;
        this.listener = listener;
        this.binder = binder;
    }

    public AdMostView(Activity activity, String zoneId, AdMostBannerCallBack listener, AdMostViewBinder binder) {
        this(activity, zoneId, 250, listener, binder);
    }

    public void setListener(AdMostBannerCallBack listener) { this.listener = listener; }

    public void setNetworkData(JSONObject data) {}

    /**
     * With an activity, every load succeeds with a local grey placeholder and network id 0,
     * whereas the AdMost SDK fetches an ad over the network and can report onFail.
     */
    public void load() {
        if (activity == null) {
            new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onFail(400); });
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (view == null) view = placeholder();
            loaded = true;
            if (listener != null) listener.onReady(zoneId, 0, view);
        });
    }

    private View placeholder() {
        if (binder != null) return LayoutInflater.from(activity).inflate(binder.layoutId, null, false);
        View v = new View(activity);
        v.setBackgroundColor(Color.LTGRAY);
        float d = activity.getResources().getDisplayMetrics().density;
        v.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (heightDp * d)));
        return v;
    }

    public void forceRefresh() { load(); }

    public boolean isAdLoaded() { return loaded; }

    public View getView() { return view; }

    public void resume() {}

    public void pause() {}

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
