/*
 * Loads a rugby competition's fixture, wrapped in ResponseWrapper. competitionId fills the URL
 * path, while language, country and seasonid go as query parameters. Retrofit leaves out any query
 * argument passed as null, so a null seasonId sends no seasonid at all.
 */
package com.evtedor.livescores.data.api.rugby

import com.evtedor.livescores.data.entities.rugby.competition.RugbyFixtureResponse
import com.evtedor.livescores.data.entities.shared.ResponseWrapper

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RugbyCompetitionFixtureApi {

    @GET("/competition-service/rugby/{competitionId}/fixture")
    fun getCompetitionFixture(
        @Path("competitionId") competitionId: String?,
        @Query("language") language: String?,
        @Query("country") country: String?,
        @Query("seasonid") seasonId: String?
    ): Observable<ResponseWrapper<RugbyFixtureResponse>>
}
