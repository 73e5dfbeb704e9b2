/*
 * Declares the callbacks that search autocomplete rows use to report back to their host: one for a
 * change in the number of result items, and one per sport and content kind for a favorite toggle.
 * Each favorite callback receives the full content object of the row that was tapped, not just an
 * id. In the code shown, the basketball competition row adapter calls
 * onBasketCompetitionFavoriteChanged from its star's click listener.
 */
package com.evtedor.livescores.presentation.ui.explore.shared

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent

interface AutoCompleteListener {
    /**
     * Receives a count of search result items; the shown code never calls it.
     */
    fun onSearchResultItemSizeChanged(size: Int)
    fun onPlayerFavoriteChanged(player: PlayerContent)
    fun onFootballTeamFavoriteChanged(team: TeamContent)
    fun onFootballMatchFavoriteChanged(match: MatchContent)
    fun onFootballCompetitionFavoriteChanged(competition: CompetitionContent)
    fun onVolleyballCompetitionFavoriteChanged(volleyballCompetitionContent: VolleyballCompetitionContent)
    fun onVolleyballTeamFavoriteChanged(volleyBallTeamContent: VolleyBallTeamContent)

    fun onBasketMatchFavoriteChanged(basketMatchContent: BasketMatchContent)
    /**
     * Called with the row's BasketCompetitionContent each time that row's star area is clicked.
     */
    fun onBasketCompetitionFavoriteChanged(basketCompetitionContent: BasketCompetitionContent)
    fun onBasketTeamFavoriteChanged(basketTeamContent: BasketTeamContent)
    fun onBasketPlayerFavoriteChanged(basketPlayerContent: BasketPlayerContent)
}
