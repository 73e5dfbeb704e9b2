/*
 * Records a non-null error to Crashlytics and serves as the error consumer of the language fetch.
 */
package com.evtedor.livescores.presentation.ui.settings.changelanguage

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal object RequestLanguageErrorLogger : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error != null) {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }
}
