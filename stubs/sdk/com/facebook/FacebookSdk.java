// Stand-in for the Facebook SDK (com.facebook): keeps the app id and application context; nothing is sent anywhere.
package com.facebook;

import android.content.Context;

import java.io.File;

public final class FacebookSdk {
    private static volatile String applicationId;
    private static volatile Context applicationContext;

    public static void setApplicationId(String id) { applicationId = id; }

    public static String getApplicationId() { return applicationId; }

    /**
     * Unlike the Facebook SDK, no app id is read from the manifest; only setApplicationId sets it.
     */
    public static synchronized void sdkInitialize(Context context) { applicationContext = context.getApplicationContext(); }

    public static boolean isInitialized() { return applicationContext != null; }

    public static Context getApplicationContext() {
        if (applicationContext == null) throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        return applicationContext;
    }

    public static File getCacheDir() { return getApplicationContext().getCacheDir(); }
}
