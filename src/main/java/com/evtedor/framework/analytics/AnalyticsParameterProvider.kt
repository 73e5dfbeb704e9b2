package com.evtedor.framework.analytics

/** Parameters the app adds to every event. */
interface AnalyticsParameterProvider {
    fun audioPlaying(): Map<String, String>
}
