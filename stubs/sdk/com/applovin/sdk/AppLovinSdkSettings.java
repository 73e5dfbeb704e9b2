// Stand-in for the AppLovin MAX SDK (com.applovin): SDK settings.
package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdkSettings {
    private boolean muted;
    private final Map<String, String> extraParameters = new HashMap<>();

    public boolean isMuted() { return muted; }

    public void setMuted(boolean muted) { this.muted = muted; }

    public void setExtraParameter(String key, String value) { extraParameters.put(key, value); }
}
