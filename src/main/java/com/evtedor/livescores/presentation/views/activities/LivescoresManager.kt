/*
 * Implements ApplicationManager by passing background state and activity resume and pause events
 * to the Livescores instance got from the given context. It returns a fixed package name and
 * version name, and a debug flag that is always false.
 */
package com.evtedor.livescores.presentation.views.activities

import android.content.Context
import com.evtedor.livescores.Livescores

class LivescoresManager : ApplicationManager {
    override fun wasInBackground(): Boolean {
        return Livescores.wasInBackground()
    }

    override fun activityResumed(context: Context) {
        Livescores.getInstance(context).activityResumed()
    }

    override fun activityPaused(context: Context) {
        Livescores.getInstance(context).activityPaused()
    }

    override fun getPackageName(): String {
        return "com.activaweb.matchendirect"
    }

    override fun getVersionName(): String {
        return "6.6.6"
    }

    override fun isDebug(): Boolean {
        return false
    }
}
