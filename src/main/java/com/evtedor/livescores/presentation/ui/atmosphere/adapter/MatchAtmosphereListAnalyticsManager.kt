package com.evtedor.livescores.presentation.ui.atmosphere.adapter

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject

/** Gathers the rows shown while the tab is open and reports them once when the tab is left. */
class MatchAtmosphereListAnalyticsManager @Inject constructor(private val mediator: AnalyticsLoggersMediator) {
    private val seen = LinkedHashSet<String>()

    fun itemsSeen(items: Collection<String>) {
        seen.addAll(items)
    }

    fun sendSeenReportWhenTabChange() {
        if (seen.isEmpty()) return
        mediator.send("Atmosphere_Seen", mapOf("items" to seen.joinToString(",")))
        seen.clear()
    }
}
