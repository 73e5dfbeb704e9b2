/*
 * Reports Onedio taps with their action location, and Onedio page views under the caller's page
 * name.
 */
package com.evtedor.framework.analytics.quiz

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject

/** The quiz and list pages of the partner news. */
class OnedioAnalyticsLoggerFacade @Inject constructor(private val mediator: AnalyticsLoggersMediator) {
    fun enterOnedioClickEvent(actionLocation: String) = mediator.event("Onedio_Click", "action_location" to actionLocation)
    /**
     * A null title sends no parameters, while a non-null one, even an empty one, is sent as title.
     */
    fun enterOnedioPage(pageName: String, title: String?) =
        mediator.sendPageView(pageName, title?.let { mapOf("title" to it) }.orEmpty())
}
