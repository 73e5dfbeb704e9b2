// Stand-in for the Improve Digital SDK (com.azerion.improvedigital.sdk): SDK settings.
package com.azerion.improvedigital.sdk;

public class Settings {
    private boolean debugModeEnabled;

    public void setDebugModeEnabled(boolean enabled) { debugModeEnabled = enabled; }
}
