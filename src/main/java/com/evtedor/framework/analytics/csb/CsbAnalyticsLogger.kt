/*
 * Sends the commentary player's two play clicks as events through AnalyticsLoggersMediator. Both
 * clicks share one parameter set and differ only in the event name, Csb_Play or Csb_Play_Audio.
 */
package com.evtedor.framework.analytics.csb

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject
import javax.inject.Singleton

/** The live commentary player of the match summary. */
interface CsbAnalyticsLogger {
    fun clickPlayCsb(matchName: String, competitionId: String, competitionName: String, matchStatus: String?)
    fun clickPlayCsbAudio(matchName: String, competitionId: String, competitionName: String, matchStatus: String?)
}

@Singleton
class DefaultCsbAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : CsbAnalyticsLogger {
    /**
     * matchStatus may be null. Because event drops a pair that has no value, a null status sends
     * only match_local_name, competition_id and competition_local_name. The mediator's app-wide
     * parameters are added in either case.
     */
    private fun click(name: String, matchName: String, competitionId: String, competitionName: String, matchStatus: String?) =
        mediator.event(name, "match_local_name" to matchName, "competition_id" to competitionId,
            "competition_local_name" to competitionName, "match_status" to matchStatus)

    override fun clickPlayCsb(matchName: String, competitionId: String, competitionName: String, matchStatus: String?) =
        click("Csb_Play", matchName, competitionId, competitionName, matchStatus)
    override fun clickPlayCsbAudio(matchName: String, competitionId: String, competitionName: String, matchStatus: String?) =
        click("Csb_Play_Audio", matchName, competitionId, competitionName, matchStatus)
}
