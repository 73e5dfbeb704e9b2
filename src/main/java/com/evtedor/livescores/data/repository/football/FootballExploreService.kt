package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.ExploreApi
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import com.google.gson.JsonObject
import io.reactivex.Observable
import javax.inject.Inject

/** Football explore: areas, their competitions, teams (of a competition or national), search. */
class FootballExploreService @Inject constructor(private val api: ExploreApi) {

    private fun explore(language: String?, country: String?, areaId: String? = null, competitionId: String? = null,
                        international: String? = null, limit: String? = null): Observable<JsonObject> =
        api.getExplore(SPORT, language, country, areaId, competitionId, international, limit).map { it.data ?: JsonObject() }

    fun getExploreAreas(language: String?, country: String?): Observable<List<AreaContent>> =
        explore(language, country).map { j -> j.objects("areas").map { it.area() }.filterNot { it.isInternational } }

    fun getExploreAreasWithInternationals(language: String?, country: String?): Observable<List<AreaContent>> =
        explore(language, country, international = "1").map { j -> j.objects("areas").map { it.area() } }

    fun getExploreCompetitions(language: String?, country: String?, areaId: String?): Observable<List<CompetitionContent>> =
        explore(language, country, areaId).map { j -> j.objects("competitions").map(::competition) }

    fun getExploreNationalTeams(language: String?, country: String?, areaId: String?, limit: String?): Observable<List<TeamContent>> =
        explore(language, country, areaId, international = "1", limit = limit).map { j -> j.objects("teams").map(::team) }

    fun getExploreTeamsByCompetition(language: String?, country: String?, areaId: String?, competitionId: String?): Observable<List<TeamContent>> =
        explore(language, country, areaId, competitionId).map { j -> j.objects("teams").map(::team) }

    fun getExploreSearch(language: String?, country: String?, search: String?): Observable<ExploreContent> =
        getExploreSearchDropDown(language, country, search, null)

    fun getExploreSearchDropDown(language: String?, country: String?, search: String?, limit: String?): Observable<ExploreContent> =
        api.getSearch(SPORT, language, country, search, limit).map { it.data ?: JsonObject() }.map { j ->
            ExploreContent.Builder()
                .setFootballCompetitions(j.objects("competitions").map(::competition))
                .setFootballTeams(j.objects("teams").map(::team))
                .setFootballPlayers(j.objects("players").map {
                    PlayerContent.Builder().setId(it.text("id")).setUuid(it.text("uuid")).setName(it.text("name")).build()
                })
                .build()
        }

    private fun competition(j: JsonObject) =
        CompetitionContent.Builder().setId(j.text("id")).setUuid(j.text("uuid")).setName(j.text("name")).setArea(j.areaOf()).build()

    private fun team(j: JsonObject) =
        TeamContent.Builder().setId(j.text("id")).setUuid(j.text("uuid")).setName(j.text("name")).build()

    private companion object {
        const val SPORT = "football"
    }
}
