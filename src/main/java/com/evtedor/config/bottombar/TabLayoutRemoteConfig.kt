package com.evtedor.config.bottombar

/** Whether the main screen shows its bottom tab bar, from the remote config. */
interface TabLayoutRemoteConfig {
    fun bottomBarEnabled(): Boolean
}
