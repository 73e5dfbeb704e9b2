/*
 * Sends a standings page view under the page name the caller passes, with only that name.
 */
package com.evtedor.framework.analytics.formula1.standings

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject

class StandingsAnalyticsLoggerFacade @Inject constructor(private val mediator: AnalyticsLoggersMediator) {
    fun enterStandingsPage(pageName: String) = mediator.sendPageView(pageName)
}
