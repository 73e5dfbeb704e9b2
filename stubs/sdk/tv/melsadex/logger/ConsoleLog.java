// Stand-in for the Melsadex ad server SDK (tv.melsadex): logging.
package tv.melsadex.logger;

import android.util.Log;

public class ConsoleLog {
    public static void d(String tag, String message) { Log.d(tag, message); }

    public static void i(String tag, String message) { Log.i(tag, message); }

    public static void e(String tag, String message) { Log.e(tag, message); }

    public static void e(String tag, String message, Throwable t) { Log.e(tag, message, t); }
}
