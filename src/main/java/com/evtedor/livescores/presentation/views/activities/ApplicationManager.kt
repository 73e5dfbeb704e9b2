package com.evtedor.livescores.presentation.views.activities

import android.content.Context

/** The app's foreground state and fixed build facts, for code without an Application at hand. */
interface ApplicationManager {
    fun wasInBackground(): Boolean
    fun activityResumed(context: Context)
    fun activityPaused(context: Context)
    fun getPackageName(): String
    fun getVersionName(): String
    fun isDebug(): Boolean
}
