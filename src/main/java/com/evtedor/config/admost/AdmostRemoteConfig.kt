package com.evtedor.config.admost

/** Whether the AdMost ad units are in use, from the remote config. */
interface AdmostRemoteConfig {
    fun isAdmostEnabled(): Boolean
}
