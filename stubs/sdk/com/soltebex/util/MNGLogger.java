// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): logging.
package com.soltebex.util;

import android.util.Log;

public class MNGLogger {
    public static void debug(String tag, String message) { Log.d(tag, message); }

    public static void error(String tag, String message) { Log.e(tag, message); }
}
