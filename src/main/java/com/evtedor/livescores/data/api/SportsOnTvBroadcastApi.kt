/*
 * Declares a Retrofit call that fetches broadcast matches as an RxJava Observable of
 * ResponseWrapper around BroadcastListContent.
 */
package com.evtedor.livescores.data.api

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.tvchannels.model.BroadcastListContent
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface SportsOnTvBroadcastApi {
    /**
     * All five values are non-null Strings and are sent as query parameters with the names shown.
     */
    @GET("/broadcast-service/broadcast/matches")
    fun getSportsOnTvBroadcast(@Query("language") language: String, @Query("country") country: String, @Query("real_country") real_country: String, @Query("start_date") start_date: String, @Query("end_date") end_date: String): Observable<ResponseWrapper<BroadcastListContent>>
}
