package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.FootballExploreApi
import com.evtedor.livescores.data.entities.football.explore.DataExplore
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.shared.area.Area
import com.evtedor.livescores.data.entities.shared.competition.Competition
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import io.reactivex.Observable
import javax.inject.Inject

/** Football explore lists (areas, their competitions, a competition's or an area's national teams) and search. */
class FootballExploreService @Inject constructor(private val api: FootballExploreApi) {

    /** International areas left out. */
    fun getExploreAreas(language: String?, country: String?): Observable<List<AreaContent>> =
        api.getExplore(language, country, null, null, null).map { areas(it, false) }

    fun getExploreAreasWithInternationals(language: String?, country: String?): Observable<List<AreaContent>> =
        api.getExplore(language, country, null, null, null).map { areas(it, true) }

    fun getExploreCompetitions(language: String?, country: String?, areaId: String?): Observable<List<CompetitionContent>> =
        api.getExplore(language, country, areaId, null, null).map { w -> w.data?.competitions.orEmpty().filterNotNull().map(::competition) }

    fun getExploreTeamsByCompetition(language: String?, country: String?, areaId: String?, competitionId: String?): Observable<List<TeamContent>> =
        api.getExplore(language, country, areaId, competitionId, null).map { teams(it.data) }

    fun getExploreNationalTeams(language: String?, country: String?, areaId: String?, national: String?): Observable<List<TeamContent>> =
        api.getExplore(language, country, areaId, null, national).map { teams(it.data) }

    fun getExploreSearch(language: String?, country: String?, search: String?): Observable<ExploreContent> =
        api.getSearch(language, country, search, null).map { search(it.data) }

    /** As getExploreSearch, for the search field's suggestions. */
    fun getExploreSearchDropDown(language: String?, country: String?, search: String?, autocomplete: String?): Observable<ExploreContent> =
        api.getSearch(language, country, search, autocomplete).map { search(it.data) }

    private fun area(a: Area) = AreaContent.Builder().setId(a.id?.toString().orEmpty()).setUuid(a.uuid.orEmpty()).setName(a.name.orEmpty()).build()

    private fun areas(w: ResponseWrapper<DataExplore>, withInternational: Boolean): List<AreaContent> =
        w.data?.areas.orEmpty().filterNotNull().filter { withInternational || it.international != true }
            .map { AreaContent.Builder().setId(it.id?.toString().orEmpty()).setUuid(it.uuid.orEmpty()).setName(it.name.orEmpty()).build() }

    private fun competition(c: Competition): CompetitionContent =
        CompetitionContent.Builder().setId(c.id?.toString().orEmpty()).setUuid(c.uuid).setName(c.name).setArea(c.area?.let(::area)).build()

    private fun teams(d: DataExplore?): List<TeamContent> = d?.teams.orEmpty().filterNotNull()
        .map { TeamContent.Builder().setId(it.id?.toString().orEmpty()).setUuid(it.uuid).setName(it.name).build() }

    private fun search(d: DataExplore?): ExploreContent = ExploreContent.Builder()
        .setFootballCompetitions(d?.competitions.orEmpty().filterNotNull().map(::competition))
        .setFootballTeams(teams(d))
        .setFootballPlayers(d?.players.orEmpty().filterNotNull().map {
            PlayerContent.Builder().setId(it.id?.toString().orEmpty()).setUuid(it.uuid).setName(it.name).setFirstName(it.firstName).setLastName(it.lastName).build()
        })
        .build()
}
