/*
 * Converts a volleyball explore search response into ExploreContent holding three lists: teams,
 * competitions and players. Each item keeps only the mid and name from the response, and its other
 * fields are filled with empty strings before the builder assembles the result.
 */
package com.evtedor.livescores.domain.factory.volleyball

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.explore.DataVolleyExploreSearch
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent

class VolleyballExploreFactory : Converter<ResponseWrapper<DataVolleyExploreSearch>, ExploreContent> {

    override fun convert(input: ResponseWrapper<DataVolleyExploreSearch>): ExploreContent {
        val competitions = ArrayList<VolleyballCompetitionContent>()
        val teams = ArrayList<VolleyBallTeamContent>()
        val players = ArrayList<VolleyballPlayerContent>()
        val data = input.data

        // When the response has no data, or a group is null, the matching list stays empty rather
        // than null, so the builder always gets three lists.
        if (data != null) {

            data.teams?.forEach { volleyTeam -> teams.add(VolleyBallTeamContent(volleyTeam.mid, volleyTeam.name)) }
            // Competitions get empty strings for the two fields between mid and name.
            data.competitions?.forEach { volleyTeam -> competitions.add(VolleyballCompetitionContent(volleyTeam.mid, "", "", volleyTeam.name)) }
            data.players?.forEach { volleyTeam -> players.add(VolleyballPlayerContent("", volleyTeam.mid, volleyTeam.name, "", "", "")) }
        }

        return ExploreContent.Builder()
                .setVolleyTeams(teams)
                .setVolleyCompetitions(competitions)
                .setVolleyPlayers(players)
                .build()
    }
}
