// Stand-in for the AppLovin MAX SDK (com.applovin): initialises at once with an empty configuration and keeps its settings in memory.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private final AppLovinTargetingData targetingData = new AppLovinTargetingData();
    private String mediationProvider;
    private boolean initialized;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        getInstance(context).initializeSdk(listener);
    }

    public void initializeSdk(SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }

    public boolean isInitialized() { return initialized; }

    public String getMediationProvider() { return mediationProvider; }

    public void setMediationProvider(String provider) { mediationProvider = provider; }

    public AppLovinSdkSettings getSettings() { return settings; }

    public AppLovinTargetingData getTargetingData() { return targetingData; }
}
