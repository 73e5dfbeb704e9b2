// Stand-in for the Melsadex ad server SDK (tv.melsadex): gathers the request parameters that need a
// background lookup (the advertising id) and tells its listener when they are available.
package tv.melsadex.adserver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AsynchronousParameterManager {
    public interface ParametersListener {
        void asynchronousParametersAvailable();
    }

    private final Context context;
    private final ParametersListener listener;
    private volatile boolean available;
    private volatile String advertisingId;

    public AsynchronousParameterManager(Context context, ParametersListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void load() {
        new Thread(() -> {
            try {
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            } catch (Exception e) {
                advertisingId = "";
            }
            available = true;
            new Handler(Looper.getMainLooper()).post(listener::asynchronousParametersAvailable);
        }).start();
    }

    public boolean isAllRessourcesAvailable() { return available; }

    public boolean isAllRessourcesValid() { return available && advertisingId != null; }
}
