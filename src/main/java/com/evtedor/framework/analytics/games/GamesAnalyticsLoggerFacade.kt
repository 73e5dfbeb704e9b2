package com.evtedor.framework.analytics.games

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject

class GamesAnalyticsLoggerFacade @Inject constructor(private val mediator: AnalyticsLoggersMediator) {
    /** source: 1 from a deep link to the list, 2 with no tab given, 3 from a deep link to a tab. */
    fun openedGamesPage(source: Int) = mediator.sendPageView("Games", mapOf("source" to source.toString()))
}
