package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Explore lists and search of one sport ("football", "basket"); the answers are read field by field. */
interface ExploreApi {

    @GET("/{sport}/api/explore/")
    fun getExplore(@Path("sport") sport: String,
                   @Query("language") language: String?,
                   @Query("country") country: String?,
                   @Query("area_id") areaId: String?,
                   @Query("competition_id") competitionId: String?,
                   @Query("international") international: String?,
                   @Query("limit") limit: String?): Observable<ResponseWrapper<JsonObject>>

    @GET("/{sport}/api/search/")
    fun getSearch(@Path("sport") sport: String,
                  @Query("language") language: String?,
                  @Query("country") country: String?,
                  @Query("search") search: String?,
                  @Query("limit") limit: String?): Observable<ResponseWrapper<JsonObject>>
}
