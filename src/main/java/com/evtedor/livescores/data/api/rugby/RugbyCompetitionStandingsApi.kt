/*
 * Fetches standings for a rugby competition season from one endpoint in two forms:
 * getCompetitionStandings sends only language, country and season, and getCompetitionStandingsWeek
 * adds week, round and group filters.
 */
package com.evtedor.livescores.data.api.rugby

import com.evtedor.livescores.data.entities.rugby.competition.RugbyCompetitionStandingsResponse
import com.evtedor.livescores.data.entities.shared.ResponseWrapper

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RugbyCompetitionStandingsApi {

    @GET("/statistics-service/rugby/competition/{competitionId}/standings")
    fun getCompetitionStandings(
        @Path("competitionId") competitionId: String?,
        @Query("language") language: String?,
        @Query("country") country: String?,
        @Query("seasonid") seasonId: String?
    ): Observable<ResponseWrapper<RugbyCompetitionStandingsResponse>>

    /**
     * Uses the same URL as getCompetitionStandings. Retrofit omits null queries, so passing null
     * for week, roundId and groupId sends an identical request, while week 3 appends week=3.
     */
    @GET("/statistics-service/rugby/competition/{competitionId}/standings")
    fun getCompetitionStandingsWeek(
        @Path("competitionId") competitionId: String?,
        @Query("language") language: String?,
        @Query("country") country: String?,
        @Query("seasonid") seasonId: String?,
        @Query("week") week: Int?,
        @Query("roundid") roundId: String?,
        @Query("groupid") groupId: String?
    ): Observable<ResponseWrapper<RugbyCompetitionStandingsResponse>>
}
