/*
 * Reports one page view, the bulletin betting page, under the page name of EventLocation.IDDAA,
 * with no parameters.
 */
package com.evtedor.framework.analytics.iddaa

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject
import com.evtedor.framework.analytics.data.EventLocation
import javax.inject.Singleton

interface IddaaAnalyticsLogger {
    fun enterBulletinBettingPage()
}

@Singleton
class DefaultIddaaAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : IddaaAnalyticsLogger {
    override fun enterBulletinBettingPage() = mediator.sendPageView(EventLocation.IDDAA.page)
}
