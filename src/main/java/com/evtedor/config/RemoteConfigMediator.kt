/*
 * Combines every injected remote config into one, reporting a boolean flag only when all sources
 * agree.
 */
package com.evtedor.config

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigMediator @Inject constructor(
    private val remoteConfig: Set<@JvmSuppressWildcards RemoteConfig>
) : RemoteConfig {
    /**
     * A flag is true only if each source returns true, so one false disables it; an empty set
     * yields true.
     */
    override fun getBoolean(booleanEntry: String): Boolean =
        remoteConfig.all { it.getBoolean(booleanEntry) }
}
