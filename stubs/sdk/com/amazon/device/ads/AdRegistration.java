// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads): registration keeps its settings in memory.
package com.amazon.device.ads;

import android.content.Context;

public class AdRegistration {
    private static AdRegistration instance;
    private static DTBAdNetworkInfo networkInfo;
    private static String[] mraidVersions;
    private static MRAIDPolicy mraidPolicy;
    private final String appKey;

    private AdRegistration(String appKey) { this.appKey = appKey; }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null || !instance.appKey.equals(appKey)) instance = new AdRegistration(appKey);
        return instance;
    }

    public static boolean isInitialized() { return instance != null; }

    /**
     * These setters only store the value, and nothing in this stub reads it, whereas Amazon
     * Publisher Services applies it.
     */
    public static void setAdNetworkInfo(DTBAdNetworkInfo info) { networkInfo = info; }

    public static void setMRAIDSupportedVersions(String[] versions) { mraidVersions = versions; }

    public static void setMRAIDPolicy(MRAIDPolicy policy) { mraidPolicy = policy; }
}
