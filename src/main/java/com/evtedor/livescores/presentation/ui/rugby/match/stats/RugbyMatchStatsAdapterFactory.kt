/*
 * Lets injection supply the analytics logger once, while each caller passes its own tab listener
 * and language helper; every create call builds a new stats adapter.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.stats

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.preferences.language.LanguageHelper

import javax.inject.Inject

class RugbyMatchStatsAdapterFactory @Inject constructor(private val eventsAnalyticsLogger: EventsAnalyticsLogger){
    fun create(statsTabItemsListener: RugbyStatsTabItemsListener, languageHelper: LanguageHelper) : RugbyMatchStatsAdapter {
        return RugbyMatchStatsAdapter(statsTabItemsListener, eventsAnalyticsLogger, languageHelper)
    }
}
