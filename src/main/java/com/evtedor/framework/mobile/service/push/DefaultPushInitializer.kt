package com.evtedor.framework.mobile.service.push

import javax.inject.Inject

/**
 * Use dependency injection to add every supported [PushInitializer].
 */
class DefaultPushInitializer @Inject constructor(private val initializers: Set<@JvmSuppressWildcards PushInitializer>) :
    PushInitializer {
    /**
     * Runs every injected initializer once. An empty set does nothing, and an exception stops the
     * rest.
     */
    override fun init() {
        initializers.forEach { it.init() }
    }
}
