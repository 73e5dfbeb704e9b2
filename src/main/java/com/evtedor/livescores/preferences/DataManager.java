package com.evtedor.livescores.preferences;

/**
 * The stored app settings as the screens use them: every PreferencesHelper value plus the ad-free
 * and test-ads states derived from them.
 */
public interface DataManager extends PreferencesHelper {
    /** True after a Pro purchase, or for a day after ads were switched off from the debug menu. */
    boolean isAdBlocked();

    /** True for a day after the test ad zone was switched on from the debug menu. */
    boolean isTestAdsEnabled();

    void setNewsCloseAnimationDone(boolean isNewsCloseAnimationDone);

    void setNewsCloseClicked(boolean isNewsCloseClicked);
}
