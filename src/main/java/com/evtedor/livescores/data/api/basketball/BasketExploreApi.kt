package com.evtedor.livescores.data.api.basketball

import com.evtedor.livescores.data.entities.basketball.favorite.DataBasketFavorite
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.shared.explore.DataExploreList
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The basketball explore and search answers carry competitions and teams, as the favourites one does. */
interface BasketExploreApi {
    @GET("/basketball/api/explore/")
    fun getExploreAreas(@Query("language") language: String?, @Query("country") country: String?): Observable<ResponseWrapper<DataExploreList>>

    @GET("/basketball/api/explore/")
    fun getExploreCompetitions(@Query("language") language: String?, @Query("country") country: String?,
                               @Query("area_id") areaId: String?): Observable<ResponseWrapper<DataBasketFavorite>>

    @GET("/basketball/api/explore/")
    fun getExploreTeamsByCompetition(@Query("language") language: String?, @Query("country") country: String?, @Query("area_id") areaId: String?,
                                     @Query("competition_id") competitionId: String?): Observable<ResponseWrapper<DataBasketFavorite>>

    @GET("/basketball/api/explore/")
    fun getExploreNationalTeams(@Query("language") language: String?, @Query("country") country: String?, @Query("area_id") areaId: String?,
                                @Query("national") national: String?): Observable<ResponseWrapper<DataBasketFavorite>>

    @GET("/basketball/api/search/")
    fun getExploreSearchDropDown(@Query("language") language: String?, @Query("country") country: String?, @Query("search") search: String?,
                                 @Query("autocomplete") autocomplete: String?): Observable<ResponseWrapper<DataBasketFavorite>>

    @GET("/basketball/api/search/")
    fun getExploreSearch(@Query("language") language: String?, @Query("country") country: String?,
                         @Query("search") search: String?): Observable<ResponseWrapper<DataBasketFavorite>>
}
