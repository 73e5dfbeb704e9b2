/*
 * Sends each exception passed to logException to Firebase Crashlytics as a non-fatal report.
 */
package com.evtedor.livescores.analytics

import com.evtedor.components.analytics.ExceptionLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsExceptionLogger : ExceptionLogger {
    override fun logException(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)
}
