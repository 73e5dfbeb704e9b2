/*
 * Declares a singleton implementation of FavoriteVolleyballPlayerHelper. Its constructor receives
 * shared preferences and two analytics loggers through injection. The class body itself declares
 * only an empty companion object.
 */
package com.evtedor.livescores.preferences.favourite.volleyball.player

import android.content.SharedPreferences
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.preferences.favourite.volleyball.FavoriteVolleyballPlayerHelper
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The injector creates one instance of this class for its scope and shares it with every caller.
 */
@Singleton
class VolleyballFavoritePlayer @Inject constructor(private val mPrefs: SharedPreferences, private val analyticsLogger: AnalyticsLogger,
                                                   private val eventsAnalyticsLogger: EventsAnalyticsLogger) : FavoriteVolleyballPlayerHelper {
    companion object
}
