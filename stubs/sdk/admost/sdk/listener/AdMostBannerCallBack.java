// Stand-in for the AdMost SDK (admost.sdk): banner callbacks.
package admost.sdk.listener;

import android.view.View;

public abstract class AdMostBannerCallBack {
    public void onReady(String zoneID, int networkID, View adMostBannerView) {}

    public void onFail(int errorCode) {}

    public void onClick(String zoneID) {}
}
