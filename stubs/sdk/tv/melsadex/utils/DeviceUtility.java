// Stand-in for the Melsadex ad server SDK (tv.melsadex): device details.
package tv.melsadex.utils;

import android.content.Context;
import android.webkit.WebSettings;

public class DeviceUtility {
    private static String userAgent;

    public static synchronized String getDeviceUserAgent(Context context) {
        if (userAgent == null) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (RuntimeException e) {
                userAgent = System.getProperty("http.agent", "");
            }
        }
        return userAgent;
    }
}
