/*
 * Sends two page views through the mediator. Competition_Video carries the competition id, and
 * Match_Video carries the match id, both team ids and the sport type string.
 */
package com.evtedor.framework.analytics.dazn

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.data.dazn.DaznMatchPageContent
import javax.inject.Inject
import javax.inject.Singleton

interface DaznAnalyticsLogger {
    fun enterCompetitionPage(competitionId: String)
    fun enterMatchPage(content: DaznMatchPageContent)
}

@Singleton
class DefaultDaznAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : DaznAnalyticsLogger {
    override fun enterCompetitionPage(competitionId: String) =
        mediator.sendPageView("Competition_Video", mapOf("competition_id" to competitionId))
    /**
     * Only these four keys are sent, each read straight from content.
     */
    override fun enterMatchPage(content: DaznMatchPageContent) = mediator.sendPageView(
        "Match_Video",
        mapOf("match_id" to content.matchId, "home_id" to content.homeId, "away_id" to content.awayId, "sport" to content.sportType.type)
    )
}
