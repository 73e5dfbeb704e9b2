/*
 * Builds one explore search result by running each section of the payload (teams, competitions,
 * players, matches) through its own injected converter, then hands the four lists to the
 * ExploreContent builder. Each section is checked on its own, so a missing section leaves only its
 * list empty while the others still fill. When the whole payload is absent, all four lists stay
 * empty and a result is still built and returned.
 */
package com.evtedor.livescores.domain.factory.shared

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.football.explore.DataExploreSearch
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import com.evtedor.livescores.domain.factory.football.competition.CompetitionConverter
import com.evtedor.livescores.domain.factory.football.match.MatchConverter
import com.evtedor.livescores.domain.factory.football.player.PlayerConverter
import com.evtedor.livescores.domain.factory.football.team.TeamConverter
import javax.inject.Inject

class ExploreFootballExploreFactory @Inject constructor(private val teamConverter: TeamConverter, private val competitionConverter: CompetitionConverter, private val playerConverter: PlayerConverter, private val matchConverter: MatchConverter) : Converter<ResponseWrapper<DataExploreSearch>, ExploreContent> {

    override fun convert(input: ResponseWrapper<DataExploreSearch>): ExploreContent {
        // Unlike the other three lists, this one accepts nullable entries, so whatever the
        // competition converter returns is added without filtering.
        val competitions = ArrayList<CompetitionContent?>()
        val teams = ArrayList<TeamContent>()
        val players = ArrayList<PlayerContent>()
        val matches= ArrayList<MatchContent>()

        /*teams, competitions, players, matches */
        if (input.data != null){
            // Elements go to their converter in source order, so each output list keeps the order
            // of the response.
            if (input.data.teams != null) {
                for (team in input.data.teams) {
                    teams.add(teamConverter.convert(team))
                }
            }
            if (input.data.competitionsSearch != null) {
                for (competition in input.data.competitionsSearch!!) {
                    competitions.add(competitionConverter.convert(competition))
                }
            }

            if (input.data.players != null) {
                for (player in input.data.players) {
                    players.add(playerConverter.convert(player))
                }
            }

            if (input.data.matches != null) {
                for (match in input.data.matches) {
                    matches.add(matchConverter.convert(match))
                }
            }


        }


        // The builder always receives four non-null lists, any of which may be empty.
        return ExploreContent.Builder().setFootballTeams(teams).
                setFootballCompetitions(competitions).
                setFootballPlayers(players).
                setFootballMatches(matches).build()

    }
}
