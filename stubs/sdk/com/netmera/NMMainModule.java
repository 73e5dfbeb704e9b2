// Stand-in for the Netmera SDK (com.netmera): holds the application context given at init.
package com.netmera;

import android.content.Context;

public class NMMainModule {
    private static Context context;

    static void setContext(Context appContext) { context = appContext; }

    public static Context getContext() { return context; }
}
