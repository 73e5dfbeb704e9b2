package com.evtedor.framework.analytics

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hands each event to every analytics back end, with the app-wide parameters added after the
 * caller's (so they win on a shared key).
 */
@Singleton
class AnalyticsLoggersMediator @Inject constructor(
    private val loggers: Set<@JvmSuppressWildcards AnalyticsLogger>,
    private val parameterProvider: AnalyticsParameterProvider
) {
    fun send(eventName: String, params: Map<String, String>? = null) {
        val all = params.orEmpty() + parameterProvider.audioPlaying()
        loggers.forEach { it.send(eventName, all) }
    }

    /** Sends an event whose parameters are given as pairs; a pair without a value is left out. */
    fun event(eventName: String, vararg params: Pair<String, String?>) =
        send(eventName, params.mapNotNull { (k, v) -> v?.let { k to it } }.toMap())

    fun sendPageView(pageName: String, params: Map<String, String> = emptyMap()) =
        send(PAGE_VIEW, params + (PAGE_NAME to pageName))

    companion object {
        const val PAGE_VIEW = "page_view"
        const val PAGE_NAME = "page_name"
        const val ACTION_LOCATION = "action_location"
    }
}
