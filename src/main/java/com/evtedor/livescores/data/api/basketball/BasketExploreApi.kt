/*
 * Retrofit calls behind basketball's explore screens. One browses by area, competition or national
 * team, and one runs a text search; both parse into DataBasketExplore inside a ResponseWrapper.
 */
package com.evtedor.livescores.data.api.basketball

import com.evtedor.livescores.data.entities.basketball.explore.DataBasketExplore
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** Null parameters are left out: no area, competition or national filter gives the areas. */
interface BasketExploreApi {
    /**
     * Which filters are non-null decides the narrowing. For example, areaId alone, with the other
     * filters null, sends only area_id beside language and country.
     */
    @GET("/basket/api/explore/")
    fun getExplore(@Query("language") language: String?, @Query("country") country: String?, @Query("area_id") areaId: String?,
                   @Query("competition_id") competitionId: String?, @Query("national") national: String?): Observable<ResponseWrapper<DataBasketExplore>>

    /**
     * Search shares the explore result type, so hits come back in the same shape as browsing.
     */
    @GET("/basket/api/search/")
    fun getSearch(@Query("language") language: String?, @Query("country") country: String?, @Query("search") search: String?,
                  @Query("autocomplete") autocomplete: String?): Observable<ResponseWrapper<DataBasketExplore>>
}
