/*
 * Fetches volleyball favorite competitions or teams from VolleyFavoriteApi and turns each emitted
 * response into VolleyballFavoriteContent through the matching FavoriteVolleyFactory transform.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyFavoriteApi
import com.evtedor.livescores.domain.capabilities.volleyball.favorite.VolleyballFavoriteContent
import com.evtedor.livescores.domain.factory.volleyball.FavoriteVolleyFactory
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballFavoriteService @Inject constructor(private val favoriteApi: VolleyFavoriteApi) {

    /**
     * A null queryMap is sent as an empty map. Errors are not caught here, so a failed request
     * reaches the subscriber as an error, unlike the match-detail services.
     */
    fun getCompetitionsFavorites(packageId: String?, container: String?, queryMap: Map<String, String>?): Observable<VolleyballFavoriteContent> = favoriteApi.getCompetitionsFavorites(packageId, container, queryMap.orEmpty())
            .map{ FavoriteVolleyFactory.transformFavoritesCompetition(it) }

    fun getTeamsFavorites(packageId: String?, container: String?, queryMap: Map<String, String>?): Observable<VolleyballFavoriteContent> = favoriteApi.getTeamsFavorites(packageId, container, queryMap.orEmpty())
            .map{ FavoriteVolleyFactory.transformFavoritesTeam(it) }
}
