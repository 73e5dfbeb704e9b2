/*
 * Loads favourite basketball teams or competitions by id, and both calls convert the answer with
 * the same transform, so each gives a BasketFavoriteContent holding a teams list and a
 * competitions list.
 */
package com.evtedor.livescores.data.repository.basketball

import com.evtedor.livescores.data.api.basketball.BasketFavoriteApi
import com.evtedor.livescores.data.entities.basketball.favorite.DataBasketFavorite
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.favorite.BasketFavoriteContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import io.reactivex.Observable
import javax.inject.Inject

class BasketFavoriteService @Inject constructor(private val api: BasketFavoriteApi) {

    /**
     * teamIds is sent as given; an empty list is not short-circuited here.
     */
    fun getTeamsFavorites(language: String?, country: String?, teamIds: List<String>): Observable<BasketFavoriteContent> =
        api.getTeamsFavorites(language, country, teamIds).map(::transform)

    fun getCompetitionsFavorites(language: String?, country: String?, competitionIds: List<String>): Observable<BasketFavoriteContent> =
        api.getCompetitionsFavorites(language, country, competitionIds).map(::transform)

    /**
     * Teams are named by displayName rather than name; null lists and null entries are dropped.
     */
    private fun transform(data: DataBasketFavorite): BasketFavoriteContent = BasketFavoriteContent(
        data.teams.orEmpty().filterNotNull().map { BasketTeamContent.Builder().setUuid(it.uuid).setName(it.displayName).build() },
        data.competitions.orEmpty().filterNotNull().map {
            // The competition id goes into the builder as the entity gives it, without conversion.
            BasketCompetitionContent.Builder().setId(it.id).setUuid(it.uuid).setName(it.name).build()
        })
}
