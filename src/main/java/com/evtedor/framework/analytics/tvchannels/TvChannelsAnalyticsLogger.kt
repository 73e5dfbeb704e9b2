/*
 * Reports the TV channels screen: its page view with the sport, a back tap, and a match tap with
 * its status and day.
 */
package com.evtedor.framework.analytics.tvchannels

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.data.EventLocation
import javax.inject.Inject
import javax.inject.Singleton

interface TvChannelsAnalyticsLogger {
    fun backSelected()
    fun enterTvChannelsPage(sport: String)
    fun matchSelected(matchStatus: String, day: String)
}

@Singleton
class DefaultTvChannelsAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : TvChannelsAnalyticsLogger {
    override fun backSelected() = mediator.event("TV_Channels_Back")
    override fun enterTvChannelsPage(sport: String) = mediator.sendPageView(EventLocation.TV_CHANNELS.page, mapOf("sport" to sport))
    /**
     * Both values are passed as the caller gives them, with no check or reformatting.
     */
    override fun matchSelected(matchStatus: String, day: String) =
        mediator.event("TV_Channels_Match_Click", "match_status" to matchStatus, "day" to day)
}
