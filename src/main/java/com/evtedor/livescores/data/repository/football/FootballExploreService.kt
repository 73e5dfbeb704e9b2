/*
 * Serves the explore screens: areas, the competitions of an area, the teams of a competition or
 * nation, and free-text search. Each method forwards its arguments to FootballExploreApi and maps
 * the answer with one of the injected converters or factories; getExploreAreas builds on
 * getExploreAreasWithInternationals and only filters its result.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.FootballExploreApi
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import com.evtedor.livescores.domain.factory.football.competition.CompetitionConverter
import com.evtedor.livescores.domain.factory.football.team.TeamConverter
import com.evtedor.livescores.domain.factory.shared.ExploreAreasFactory
import com.evtedor.livescores.domain.factory.shared.ExploreFootballExploreFactory
import io.reactivex.Observable
import javax.inject.Inject

class FootballExploreService @Inject constructor(private val api: FootballExploreApi,
                                                 private val areasFactory: ExploreAreasFactory,
                                                 private val searchFactory: ExploreFootballExploreFactory,
                                                 private val competitionConverter: CompetitionConverter,
                                                 private val teamConverter: TeamConverter) {

    /** Areas without the international ones. */
    fun getExploreAreas(language: String?, country: String?): Observable<List<AreaContent>> =
        getExploreAreasWithInternationals(language, country).map { areas -> areas.filter { !it.isInternational } }

    /**
     * ExploreAreasFactory decides isInternational for each area, and getExploreAreas then filters
     * on that flag.
     */
    fun getExploreAreasWithInternationals(language: String?, country: String?): Observable<List<AreaContent>> =
        api.getExploreAreas(language, country).map(areasFactory::convert)

    /**
     * Missing data or a missing list gives an empty list, and null entries are dropped before each
     * competition is converted.
     */
    fun getExploreCompetitions(language: String?, country: String?, areaId: String?): Observable<List<CompetitionContent>> =
        api.getExploreCompetitions(language, country, areaId).map { it.data?.competitions.orEmpty().filterNotNull().map(competitionConverter::convert) }

    /**
     * Read like the competitions: null team entries are skipped, and missing data gives an empty
     * list.
     */
    fun getExploreTeamsByCompetition(language: String?, country: String?, areaId: String?, competitionId: String?): Observable<List<TeamContent>> =
        api.getExploreTeamsByCompetition(language, country, areaId, competitionId).map { it.data?.teams.orEmpty().filterNotNull().map(teamConverter::convert) }

    /**
     * national is forwarded as a string, unchanged, and the teams are read the same way as by
     * competition.
     */
    fun getExploreNationalTeams(language: String?, country: String?, areaId: String?, national: String?): Observable<List<TeamContent>> =
        api.getExploreNationalTeams(language, country, areaId, national).map { it.data?.teams.orEmpty().filterNotNull().map(teamConverter::convert) }

    /**
     * The full search and the drop-down search share ExploreFootballExploreFactory, so both yield
     * the same ExploreContent shape.
     */
    fun getExploreSearch(language: String?, country: String?, search: String?): Observable<ExploreContent> =
        api.getExploreSearch(language, country, search).map(searchFactory::convert)

    /**
     * autocomplete is forwarded as a string, unchanged.
     */
    fun getExploreSearchDropDown(language: String?, country: String?, search: String?, autocomplete: String?): Observable<ExploreContent> =
        api.getExploreSearchDropDown(language, country, search, autocomplete).map(searchFactory::convert)
}
