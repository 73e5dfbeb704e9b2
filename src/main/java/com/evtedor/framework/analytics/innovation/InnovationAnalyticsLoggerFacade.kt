/*
 * Reports the page view of the innovation list and a tap on its update entry, both under fixed
 * names with no parameters.
 */
package com.evtedor.framework.analytics.innovation

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject

/** The "what's new" list. */
class InnovationAnalyticsLoggerFacade @Inject constructor(private val mediator: AnalyticsLoggersMediator) {
    fun openedInnovationListPage() = mediator.sendPageView("Innovations")
    fun updateClick() = mediator.event("Innovations_Update_Click")
}
