/*
 * Fetches the rugby match list from the matches service. Every filter, including date and
 * timezone, is a nullable string query parameter, so the caller formats each value itself and any
 * null one is not sent.
 */
package com.evtedor.livescores.data.api.rugby

import com.evtedor.livescores.data.entities.rugby.matches.RugbyMatchListResponse
import com.evtedor.livescores.data.entities.shared.ResponseWrapper

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface RugbyMatchesApi {

    @GET("/matches-service/rugby/")
    fun getMatches(
        @Query("language") languageCode: String?,
        @Query("country") country: String?,
        @Query("add_playing") addPlaying: String?,
        @Query("order") order: String?,
        @Query("extended_period") extendedPeriod: String?,
        @Query("date") date: String?,
        @Query("tz") tz: String?
    ): Observable<ResponseWrapper<RugbyMatchListResponse>>
}
