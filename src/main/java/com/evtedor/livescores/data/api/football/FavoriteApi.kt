/*
 * Football favourites lookup. The one /api/favorite/ endpoint returns competitions, teams or
 * players depending on which id parameters are sent, and each answer is a
 * ResponseWrapper<DataFavorite>.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.football.favorite.DataFavorite
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FavoriteApi {
    /**
     * Each id becomes a separate competition_ids[] parameter, so two ids send the parameter twice,
     * once per id. An empty list sends none.
     */
    @GET("/api/favorite/")
    fun getCompetitions(@Query("language") language: String?, @Query("country") country: String?,
                        @Query("competition_ids[]") competitionIds: List<String>): Observable<ResponseWrapper<DataFavorite>>

    @GET("/api/favorite/")
    fun getTeams(@Query("language") language: String?, @Query("country") country: String?,
                 @Query("team_ids[]") teamIds: List<String>): Observable<ResponseWrapper<DataFavorite>>

    /**
     * Players come as a QueryMap, so the caller chooses the keys. Each entry becomes one query
     * parameter, and a null key or value makes Retrofit fail the request.
     */
    @GET("/api/favorite/")
    fun getPlayers(@Query("language") language: String?, @Query("country") country: String?,
                   @QueryMap playerIds: Map<String, String>): Observable<ResponseWrapper<DataFavorite>>
}
