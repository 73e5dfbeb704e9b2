package com.evtedor.framework.analytics

/** One analytics back end (Firebase, Crashlytics, ...): takes an event name and its parameters. */
interface AnalyticsLogger {
    fun send(eventName: String, map: Map<String, String>?)
}
