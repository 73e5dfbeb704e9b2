package com.evtedor.config

/** A source of remote flags. */
interface RemoteConfig {
    fun getBoolean(booleanEntry: String): Boolean
}
