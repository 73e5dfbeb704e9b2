package com.evtedor.livescores.data.repository.basketball

import com.evtedor.livescores.data.api.basketball.BasketExploreApi
import com.evtedor.livescores.data.entities.basketball.favorite.DataBasketFavorite
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent
import com.evtedor.livescores.domain.factory.shared.ExploreAreasFactory
import io.reactivex.Observable
import javax.inject.Inject

class BasketExploreService @Inject constructor(private val api: BasketExploreApi, private val areasFactory: ExploreAreasFactory) {

    fun getExploreAreas(language: String?, country: String?): Observable<List<AreaContent>> =
        getExploreAreasWithInternationals(language, country).map { areas -> areas.filter { !it.isInternational } }

    fun getExploreAreasWithInternationals(language: String?, country: String?): Observable<List<AreaContent>> =
        api.getExploreAreas(language, country).map(areasFactory::convert)

    fun getExploreCompetitions(language: String?, country: String?, areaId: String?): Observable<List<BasketCompetitionContent>> =
        api.getExploreCompetitions(language, country, areaId).map { competitions(it) }

    fun getExploreTeamsByCompetition(language: String?, country: String?, areaId: String?, competitionId: String?): Observable<List<BasketTeamContent>> =
        api.getExploreTeamsByCompetition(language, country, areaId, competitionId).map { teams(it) }

    fun getExploreNationalTeams(language: String?, country: String?, areaId: String?, national: String?): Observable<List<BasketTeamContent>> =
        api.getExploreNationalTeams(language, country, areaId, national).map { teams(it) }

    fun getExploreSearch(language: String?, country: String?, search: String?): Observable<ExploreContent> =
        api.getExploreSearch(language, country, search).map { search(it) }

    fun getExploreSearchDropDown(language: String?, country: String?, search: String?, autocomplete: String?): Observable<ExploreContent> =
        api.getExploreSearchDropDown(language, country, search, autocomplete).map { search(it) }

    private fun competitions(data: ResponseWrapper<DataBasketFavorite>) = data.data?.competitions.orEmpty().filterNotNull().map {
        BasketCompetitionContent.Builder().setId(it.id).setUuid(it.uuid).setName(it.name).build()
    }

    private fun teams(data: ResponseWrapper<DataBasketFavorite>) = data.data?.teams.orEmpty().filterNotNull().map {
        BasketTeamContent.Builder().setUuid(it.uuid).setName(it.displayName).build()
    }

    private fun search(data: ResponseWrapper<DataBasketFavorite>): ExploreContent =
        ExploreContent.Builder().setBasketTeams(teams(data)).setBasketCompetitions(competitions(data)).build()
}
