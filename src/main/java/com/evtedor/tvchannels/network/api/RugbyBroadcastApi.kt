/*
 * Retrofit definition of the rugby broadcast request; each argument is sent as the query parameter
 * named on it.
 */
package com.evtedor.tvchannels.network.api

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.tvchannels.model.BroadcastListContent
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface RugbyBroadcastApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL.
     */
    @GET("/rugby/api/broadcast/matches")
    fun getRugbyBroadcast(@Query("language") language: String,
                          @Query("country") country: String,
                          @Query("real_country") realCountry: String,
                          @Query("start_date") startDate: String,
                          @Query("end_date") endDate: String)
            : Observable<ResponseWrapper<BroadcastListContent>>

}
