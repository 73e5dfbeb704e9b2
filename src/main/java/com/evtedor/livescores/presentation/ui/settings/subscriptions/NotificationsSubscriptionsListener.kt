/*
 * Callbacks for taps on single subscribed favourites in the notification settings, one method per
 * sport and favourite kind, each given that favourite's content object. Every parameter is
 * nullable, so an implementer must handle a tap whose content is absent.
 */
package com.evtedor.livescores.presentation.ui.settings.subscriptions

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent

/** Taps on one subscribed favourite: opens its notification level. */
interface NotificationsSubscriptionsListener {
    fun onFootMatchClicked(matchContent: MatchContent?)
    fun onFootTeamClicked(teamContent: TeamContent?)
    fun onFootCompetitionClicked(competitionContent: CompetitionContent?)
    /**
     * Players appear only for football here, as the football PlayerContent type shows, though this
     * method has no sport prefix.
     */
    fun onPlayerClicked(playerContent: PlayerContent?)
    fun onBasketMatchClicked(basketMatchContent: BasketMatchContent?)
    fun onBasketTeamClicked(basketTeamContent: BasketTeamContent?)
    fun onTennisMatchClicked(tennisMatchContent: TennisMatchContent?)
    /**
     * Volleyball has match, team and competition rows; basketball has match and team only; tennis
     * and rugby have match only.
     */
    fun onVolleyMatchClicked(volleyballMatchContent: VolleyballMatchContent?)
    fun onVolleyTeamClicked(volleyBallTeamContent: VolleyBallTeamContent?)
    fun onVolleyCompetitionClicked(volleyballCompetitionContent: VolleyballCompetitionContent?)
    fun onRugbyMatchClicked(rugbyMatchContent: RugbyMatchContent?)
}
