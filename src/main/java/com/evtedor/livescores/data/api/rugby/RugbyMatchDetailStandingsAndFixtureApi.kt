/*
 * Loads the standings-and-fixture resource for one rugby match from a single statistics endpoint,
 * either unfiltered or narrowed to one week.
 */
package com.evtedor.livescores.data.api.rugby

import com.evtedor.livescores.data.entities.rugby.match.RugbyStandingsResponse
import com.evtedor.livescores.data.entities.shared.ResponseWrapper

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RugbyMatchDetailStandingsAndFixtureApi {

    @GET("/statistics-service/rugby/match/{matchId}/standings-and-fixture")
    fun getMatchDetailStandingsAndFixture(
        @Path("matchId") matchId: String?,
        @Query("language") language: String?,
        @Query("country") country: String?
    ): Observable<ResponseWrapper<RugbyStandingsResponse>>

    /**
     * Uses the same URL as the method above plus a week query. A null week makes Retrofit omit it,
     * which gives the same request as getMatchDetailStandingsAndFixture.
     */
    @GET("/statistics-service/rugby/match/{matchId}/standings-and-fixture")
    fun getMatchDetailStandingsAndFixtureWeek(
        @Path("matchId") matchId: String?,
        @Query("language") language: String?,
        @Query("country") country: String?,
        @Query("week") week: Int?
    ): Observable<ResponseWrapper<RugbyStandingsResponse>>
}
