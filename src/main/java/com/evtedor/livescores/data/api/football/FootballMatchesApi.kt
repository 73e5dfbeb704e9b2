/*
 * A single call that lists football matches for a date, with optional flags for in-play games,
 * ordering and an extended period.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.football.matches.DataMatchesList
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface FootballMatchesApi {
    /**
     * Every parameter is nullable and is omitted when null. The date and the flags are plain
     * strings formatted by the caller.
     */
    @GET("/api/matches/")
    fun getMatches(@Query("language") language: String?, @Query("country") country: String?, @Query("add_playing") playing: String?,
                   @Query("order") order: String?, @Query("extended_period") extendedPeriod: String?,
                   @Query("date") date: String?): Observable<ResponseWrapper<DataMatchesList>>
}
