/*
 * Retrofit endpoint returning football broadcasts in a ResponseWrapper for the given language,
 * country, real country and start and end dates.
 */
package com.evtedor.tvchannels.network.api

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.tvchannels.model.BroadcastListContent
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface FootballBroadcastApi {

    /**
     * Absolute path: Retrofit drops any base URL path and requests /api/broadcast/matches at the
     * host root.
     */
    @GET("/api/broadcast/matches")
    fun getFootballBroadcast(@Query("language") language: String,
                @Query("country") country: String,
                           @Query("real_country") realCountry: String,
                           @Query("start_date") startDate: String,
                           @Query("end_date") endDate: String)
            : Observable<ResponseWrapper<BroadcastListContent>>
}
