/*
 * Injected factory that builds the stats adapter, passing in its injected analytics logger
 * together with the listener the caller supplies.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.stats

import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import javax.inject.Inject

class VolleyballMatchStatsAdapterFactory @Inject constructor(
    private  val eventsAnalyticsLogger: EventsAnalyticsLogger){
    fun create(statsTabItemsListener: VolleyStatsTabItemsListener) = VolleyballMatchStatsAdapter(statsTabItemsListener, eventsAnalyticsLogger)
}
