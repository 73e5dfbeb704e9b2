// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): its short-named logger (a: debug, b: error).
package com.soltebex.util;

import android.util.Log;

public class k {
    public static void a(String tag, String message) { Log.d(tag, message); }

    public static void b(String tag, String message) { Log.e(tag, message); }
}
