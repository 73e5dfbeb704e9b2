// Stand-in for the Gigya SDK (com.gigya.socialize): signed out until a login completes. Screen-sets come from Gigya's
// servers, which are not reachable here, so showPluginDialog reports an error and a dismissal; a session
// starts only through setSession (as the SDK does after a login).
package com.gigya.socialize.android;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;
import com.gigya.socialize.android.event.GSDialogListener;
import com.gigya.socialize.android.event.GSPluginListener;

public class GSAPI {
    private static final GSAPI INSTANCE = new GSAPI();
    private GSSession session;

    public static GSAPI getInstance() { return INSTANCE; }

    public GSSession getSession() { return session; }

    public void setSession(GSSession session) { this.session = session; }

    public void showPluginDialog(String plugin, GSObject params, GSPluginListener pluginListener, GSDialogListener dialogListener) {
        GSObject error = new GSObject();
        error.put("errorCode", 500026);
        error.put("errorMessage", "Network error: " + plugin + " unavailable");
        if (pluginListener != null) pluginListener.onError(null, error);
        if (dialogListener != null) dialogListener.onDismiss(true, null);
    }

    public void sendRequest(String method, GSObject params, GSResponseListener listener, Object context) {
        if (listener != null) listener.onGSResponse(method, new GSResponse(500026, "Network error: " + method + " unavailable", null), context);
    }

    public boolean handleAndroidPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { return false; }
}
