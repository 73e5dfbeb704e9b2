/*
 * Records analytics events as crash-report log lines, so events appear as breadcrumbs alongside
 * crash reports.
 */
package com.evtedor.dependency.analytics.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.framework.analytics.AnalyticsLogger
import javax.inject.Inject

class CrashlyticsAnalyticsLogger @Inject constructor() : AnalyticsLogger {

    override fun send(eventName: String, map: Map<String, String>?) {
        // Each entry becomes a "key: value" line, and the resulting list is appended directly
        // after the event name.
        map?.map { "${it.key}: ${it.value}\n" }
            .also { params ->
                FirebaseCrashlytics.getInstance().log("$eventName$params")
            }

    }

}
