/*
 * Fetches basketball teams or competitions by lists of ids from one search-service endpoint.
 * Unlike most calls here, the reply is parsed straight into DataBasketFavorite, not into a
 * ResponseWrapper.
 */
package com.evtedor.livescores.data.api.basketball

import com.evtedor.livescores.data.entities.basketball.favorite.DataBasketFavorite
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface BasketFavoriteApi {
    /**
     * Each id in teamIds becomes its own team_ids[] parameter. An empty list sends none.
     */
    @GET("/search-service/basketball/entities/")
    fun getTeamsFavorites(@Query("language") language: String?, @Query("country") country: String?,
                          @Query("team_ids[]") teamIds: List<String>): Observable<DataBasketFavorite>

    /**
     * Uses the same path as getTeamsFavorites; only the repeated parameter's name differs,
     * competition_ids[].
     */
    @GET("/search-service/basketball/entities/")
    fun getCompetitionsFavorites(@Query("language") language: String?, @Query("country") country: String?,
                                 @Query("competition_ids[]") competitionIds: List<String>): Observable<DataBasketFavorite>
}
