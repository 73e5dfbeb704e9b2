// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): logging.
package com.soltebex.util;

import android.util.Log;

public class MNGLog {
    public static void debug(String tag, String message) { Log.d(tag, message); }
}
