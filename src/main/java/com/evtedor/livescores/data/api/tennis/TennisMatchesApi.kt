/*
 * Lists tennis matches with the same filters as the football and basketball match lists, plus a
 * time zone.
 */
package com.evtedor.livescores.data.api.tennis

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.tennis.TennisMatchesResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface TennisMatchesApi {
    /**
     * timezone is the only non-null parameter, so tz is always sent, while the other parameters
     * are dropped when null.
     */
    @GET("/matches-service/tennis/")
    fun getMatches(@Query("language") language: String?,
                   @Query("country") country: String?,
                   @Query("add_playing") addPlaying: String?,
                   @Query("order") order: String?,
                   @Query("extended_period") extendedPeriod: String?,
                   @Query("date") date: String?,
                   @Query("tz") timezone: String): Observable<ResponseWrapper<TennisMatchesResponse>>
}
