/*
 * Reports the notification settings page view, tagged with a sport when one is given.
 */
package com.evtedor.framework.analytics.notifications

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject
import javax.inject.Singleton

interface NotificationAnalyticsLogger {
    fun enterNotificationPage(sport: String)
}

@Singleton
class DefaultNotificationAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : NotificationAnalyticsLogger {
    /**
     * An empty sport sends no parameters rather than an empty sport value.
     */
    override fun enterNotificationPage(sport: String) =
        mediator.sendPageView("Settings_Notifications", if (sport.isEmpty()) emptyMap() else mapOf("sport" to sport))
}
