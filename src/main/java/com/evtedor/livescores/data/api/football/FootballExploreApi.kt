package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.football.explore.DataExplore
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface FootballExploreApi {
    @GET("/api/explore/")
    fun getExplore(@Query("language") language: String?, @Query("country") country: String?, @Query("area_id") areaId: String?,
                   @Query("competition_id") competitionId: String?, @Query("national") national: String?): Observable<ResponseWrapper<DataExplore>>

    @GET("/api/search/")
    fun getSearch(@Query("language") language: String?, @Query("country") country: String?, @Query("search") search: String?,
                  @Query("autocomplete") autocomplete: String?): Observable<ResponseWrapper<DataExplore>>
}
