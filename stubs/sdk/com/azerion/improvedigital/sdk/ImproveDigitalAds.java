// Stand-in for the Improve Digital SDK (com.azerion.improvedigital.sdk): SDK entry point.
package com.azerion.improvedigital.sdk;

public class ImproveDigitalAds {
    private static final Settings settings = new Settings();

    public static Settings getSettings() { return settings; }
}
