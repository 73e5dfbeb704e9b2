/*
 * Declares three Retrofit calls to one volleyball search-service entities endpoint that differ
 * only in which query maps they send. Language and country are dropped when null.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.volleyball.favorite.DataVolleyFavorite
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VolleyFavoriteApi {
    @GET("/search-service/volleyball/entities/")
    fun getTeamsFavorites(
        @Query("language") language : String?,
        @Query("country") country : String?,
        @QueryMap favoriteRequestParams: Map<String, String>
    ): Observable<DataVolleyFavorite?>

    @GET("/search-service/volleyball/entities/")
    fun getCompetitionsFavorites(
        @Query("language") language : String?,
        @Query("country") country : String?,
        @QueryMap favoriteRequestParams: Map<String, String>
    ): Observable<DataVolleyFavorite?>

    /**
     * Both maps are appended in order, so a key present in each is sent twice rather than
     * overridden. For example, type=team in both maps gives type=team&type=team.
     */
    @GET("/search-service/volleyball/entities/")
    fun getAllFavorites(
        @Query("language") language : String?,
        @Query("country") country : String?,
        @QueryMap entityConfigurationRequestParams: Map<String, String>,
        @QueryMap favoriteRequestParams: Map<String, String>
    ): Observable<DataVolleyFavorite?>
}
