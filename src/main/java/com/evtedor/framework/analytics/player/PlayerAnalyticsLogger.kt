/*
 * Sends page views for the player screens. Most of them pass the player content through the
 * private page helper, which calls the content's toParameters with "player". The detail stats page
 * instead builds its own map.
 */
package com.evtedor.framework.analytics.player

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import com.evtedor.framework.analytics.data.CommonPageContent
import javax.inject.Inject
import javax.inject.Singleton

/** Screen views of the player pages. */
interface PlayerAnalyticsLogger {
    fun enterPlayerCareerPage(content: CommonPageContent)
    fun enterPlayerClubsPage(content: CommonPageContent)
    fun enterPlayerDetailStatsPage(pageName: String, playerName: String?, matchName: String, matchId: String, isOpenLineup: Boolean)
    fun enterPlayerMatchesPage(content: CommonPageContent)
    fun enterPlayerProfilePage(content: CommonPageContent)
    fun enterPlayerReportPage(content: CommonPageContent)
}

@Singleton
class DefaultPlayerAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : PlayerAnalyticsLogger {
    private fun page(name: String, content: CommonPageContent) = mediator.sendPageView(name, content.toParameters("player"))

    override fun enterPlayerCareerPage(content: CommonPageContent) = page("Player_Career", content)
    override fun enterPlayerClubsPage(content: CommonPageContent) = page("Player_Clubs", content)
    /**
     * A null player name is sent as an empty string, so the player_name key is always present.
     * action_location is Lineup when isOpenLineup is true and Stats otherwise, and the page name
     * comes from the caller.
     */
    override fun enterPlayerDetailStatsPage(pageName: String, playerName: String?, matchName: String, matchId: String, isOpenLineup: Boolean) =
        mediator.sendPageView(
            pageName, mapOf(
                "player_name" to playerName.orEmpty(), "match_local_name" to matchName, "match_id" to matchId,
                "action_location" to if (isOpenLineup) "Lineup" else "Stats"
            )
        )
    override fun enterPlayerMatchesPage(content: CommonPageContent) = page("Player_Matches", content)
    override fun enterPlayerProfilePage(content: CommonPageContent) = page("Player_PlayerProfile", content)
    override fun enterPlayerReportPage(content: CommonPageContent) = page("Player_Report", content)
}
