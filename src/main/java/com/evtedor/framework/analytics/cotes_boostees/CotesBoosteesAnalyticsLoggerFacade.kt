/*
 * Sends a page_view event under the caller-given page name through the analytics mediator, with no
 * page parameters.
 */
package com.evtedor.framework.analytics.cotes_boostees

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject

class CotesBoosteesAnalyticsLoggerFacade @Inject constructor(private val mediator: AnalyticsLoggersMediator) {
    fun enterCotesBoosteesPage(pageName: String) = mediator.sendPageView(pageName)
}
