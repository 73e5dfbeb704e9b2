/*
 * Fetches the lineups for one rugby match from the match service as a ResponseWrapper, with
 * matchId placed in the path and language and country sent as query parameters.
 */
package com.evtedor.livescores.data.api.rugby

import com.evtedor.livescores.data.entities.rugby.match.RugbyLineups
import com.evtedor.livescores.data.entities.shared.ResponseWrapper

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RugbyMatchDetailLineupsApi {

    @GET("/match-service/rugby/match/{matchId}/lineups")
    fun getMatchDetailLineups(
        @Path("matchId") matchId: String?,
        @Query("language") language: String?,
        @Query("country") country: String?
    ): Observable<ResponseWrapper<RugbyLineups>>
}
