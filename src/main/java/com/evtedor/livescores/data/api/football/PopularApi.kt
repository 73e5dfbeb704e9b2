/*
 * Declares four Retrofit calls that fetch popular search items for volleyball, rugby, basketball
 * and a default endpoint. Each takes nullable language and country query values, which Retrofit
 * drops from the URL when null. Each returns an Observable of ResponseWrapper around
 * PopularResponse.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.football.popular.PopularResponse
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface PopularApi {

    /**
     * A leading slash makes this path resolve from the host root, replacing any path in the base
     * URL.
     */
    @GET("/search-service/volleyball/populars/")
    fun getVolleyPopularItems(@Query("language") language: String?,
                              @Query("country") country: String?): Observable<ResponseWrapper<PopularResponse>>

    @GET("/search-service/rugby/populars/")
    fun getRugbyPopularItems(@Query("language") language: String?,
                             @Query("country") country: String?): Observable<ResponseWrapper<PopularResponse>>

    /**
     * Unlike the three other calls, this path names no sport.
     */
    @GET("/api/populars/")
    fun getPopularItems(@Query("language") language: String?,
                        @Query("country") country: String?): Observable<ResponseWrapper<PopularResponse>>

    /**
     * This path has no leading slash, so it is appended to the base URL's path instead of starting
     * from the host root.
     */
    @GET("basket/api/populars/")
    fun getBasketPopularItems(@Query("language") language: String?,
                              @Query("country") country: String?): Observable<ResponseWrapper<PopularResponse>>

}
