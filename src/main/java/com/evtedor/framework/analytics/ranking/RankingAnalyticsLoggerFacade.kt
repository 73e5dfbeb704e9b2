/*
 * Sends a ranking page view under the page name the caller passes, with nothing else attached.
 */
package com.evtedor.framework.analytics.ranking

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject

class RankingAnalyticsLoggerFacade @Inject constructor(private val mediator: AnalyticsLoggersMediator) {
    fun enterRankingPage(pageName: String) = mediator.sendPageView(pageName)
}
