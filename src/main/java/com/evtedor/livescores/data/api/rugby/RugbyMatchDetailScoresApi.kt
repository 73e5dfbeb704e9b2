/*
 * Fetches score data for one rugby match from the match service, wrapped in ResponseWrapper.
 * matchId is URL-encoded into the path, and null language or country parameters are dropped.
 */
package com.evtedor.livescores.data.api.rugby

import com.evtedor.livescores.data.entities.rugby.match.RugbyScores
import com.evtedor.livescores.data.entities.shared.ResponseWrapper

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RugbyMatchDetailScoresApi {

    @GET("/match-service/rugby/match/{matchId}/scores")
    fun getMatchDetailScores(
        @Path("matchId") matchId: String?,
        @Query("language") language: String?,
        @Query("country") country: String?
    ): Observable<ResponseWrapper<RugbyScores>>
}
