/*
 * Reports the my-team screen: its page view, a team pick, going on without a team, and sharing a
 * lineup.
 */
package com.evtedor.framework.analytics.mylineup

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import javax.inject.Inject
import javax.inject.Singleton

interface MyTeamLineupAnalyticsLogger {
    fun continueNoTeamSelected()
    fun enterMyTeamPage()
    fun selectedTeam(teamName: String)
    fun shareMyTeam(players: Array<String>, teamName: String, coachName: String)
}

@Singleton
class DefaultMyTeamLineupAnalyticsLogger @Inject constructor(
    private val mediator: AnalyticsLoggersMediator
) : MyTeamLineupAnalyticsLogger {
    override fun continueNoTeamSelected() = mediator.event("MyTeam_Continue_NoTeam")
    override fun enterMyTeamPage() = mediator.sendPageView("MyTeam")
    override fun selectedTeam(teamName: String) = mediator.event("MyTeam_Team_Selected", "team_name" to teamName)
    /**
     * Players are numbered from 1 in array order, so [A, B] gives player_1=A and player_2=B, then
     * team_name and coach_name are added. An empty array sends only the team and coach.
     */
    override fun shareMyTeam(players: Array<String>, teamName: String, coachName: String) = mediator.send(
        "MyTeam_Share",
        players.mapIndexed { i, name -> "player_${i + 1}" to name }.toMap() + mapOf("team_name" to teamName, "coach_name" to coachName)
    )
}
