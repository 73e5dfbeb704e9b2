package com.evtedor.config.appoverlay

/** Whether an interstitial is shown when the app opens, from the remote config. */
interface AppOpenOverlayConfig {
    fun isAppOpenOverlayEnabled(): Boolean
}
