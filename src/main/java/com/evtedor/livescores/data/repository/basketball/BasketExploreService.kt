/*
 * Maps basketball explore and search responses to domain content. Every explore list comes from
 * the one getExplore call, and its arguments pick the level: none for areas, an area id for its
 * competitions, area and competition for that competition's teams, and area and national flag for
 * national teams. Private helpers build the content, dropping null entries and treating missing
 * lists as empty.
 */
package com.evtedor.livescores.data.repository.basketball

import com.evtedor.livescores.data.api.basketball.BasketExploreApi
import com.evtedor.livescores.data.entities.basketball.explore.BasketExploreItem
import com.evtedor.livescores.data.entities.basketball.explore.DataBasketExplore
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.shared.competition.Competition
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import io.reactivex.Observable
import javax.inject.Inject

/** Basketball explore lists (areas, their competitions, a competition's or an area's national teams) and search. */
class BasketExploreService @Inject constructor(private val api: BasketExploreApi) {

    /** International areas left out. */
    fun getExploreAreas(language: String?, country: String?): Observable<List<AreaContent>> =
        api.getExplore(language, country, null, null, null).map { areas(it, false) }

    /**
     * Sends the same request as getExploreAreas; only the international filter is skipped.
     */
    fun getExploreAreasWithInternationals(language: String?, country: String?): Observable<List<AreaContent>> =
        api.getExplore(language, country, null, null, null).map { areas(it, true) }

    /**
     * Null data or a null competitions list gives an empty list, and null entries are dropped
     * before mapping.
     */
    fun getExploreCompetitions(language: String?, country: String?, areaId: String?): Observable<List<BasketCompetitionContent>> =
        api.getExplore(language, country, areaId, null, null).map { w -> w.data?.competitions.orEmpty().filterNotNull().map(::competition) }

    /**
     * Teams come from the same field that the national-team call reads; only the arguments differ.
     */
    fun getExploreTeamsByCompetition(language: String?, country: String?, areaId: String?, competitionId: String?): Observable<List<BasketTeamContent>> =
        api.getExplore(language, country, areaId, competitionId, null).map { teams(it.data) }

    /**
     * national is passed as given, with no competition id.
     */
    fun getExploreNationalTeams(language: String?, country: String?, areaId: String?, national: String?): Observable<List<BasketTeamContent>> =
        api.getExplore(language, country, areaId, null, national).map { teams(it.data) }

    /**
     * Passes null as the limit, unlike getExploreSearchDropDown.
     */
    fun getExploreSearch(language: String?, country: String?, search: String?): Observable<ExploreContent> =
        api.getSearch(language, country, search, null).map { search(it.data) }

    /** As getExploreSearch, for the search field's suggestions (limit results). */
    fun getExploreSearchDropDown(language: String?, country: String?, search: String?, limit: String?): Observable<ExploreContent> =
        api.getSearch(language, country, search, limit).map { search(it.data) }

    /**
     * With withInternational false, only areas whose flag is exactly true are dropped, and a null
     * flag counts as not international. For example, flags [true, null, false] keep the last two.
     * Ids become strings, and a missing id, uuid or name becomes an empty string.
     */
    private fun areas(w: ResponseWrapper<DataBasketExplore>, withInternational: Boolean): List<AreaContent> =
        w.data?.areas.orEmpty().filterNotNull().filter { withInternational || it.international != true }
            .map { AreaContent.Builder().setId(it.id?.toString().orEmpty()).setUuid(it.uuid.orEmpty()).setName(it.name.orEmpty()).build() }

    /**
     * Unlike areas, id, uuid and name may pass on as null, and a null area passes null to setArea.
     */
    private fun competition(c: Competition): BasketCompetitionContent = BasketCompetitionContent.Builder()
        .setId(c.id?.toString()).setUuid(c.uuid).setName(c.name)
        .setArea(c.area?.let { AreaContent.Builder().setId(it.id?.toString().orEmpty()).setUuid(it.uuid.orEmpty()).setName(it.name.orEmpty()).build() })
        .build()

    /**
     * A null data object, a null list or null entries all give fewer or no teams.
     */
    private fun teams(d: DataBasketExplore?): List<BasketTeamContent> = d?.teams.orEmpty().filterNotNull().map(::team)

    /**
     * Explore teams carry only their uuid and name into the content.
     */
    private fun team(t: BasketExploreItem): BasketTeamContent = BasketTeamContent.Builder().setUuid(t.uuid).setName(t.name).build()

    /**
     * Combines the three hit lists; each missing list gives an empty one, and the teams come from
     * the shared teams helper.
     */
    private fun search(d: DataBasketExplore?): ExploreContent = ExploreContent.Builder()
        .setBasketCompetitions(d?.competitions.orEmpty().filterNotNull().map(::competition))
        .setBasketTeams(teams(d))
        .setBasketPlayers(d?.players.orEmpty().filterNotNull().map { BasketPlayerContent.Builder().setUuid(it.uuid).setName(it.name).build() })
        .build()
}
