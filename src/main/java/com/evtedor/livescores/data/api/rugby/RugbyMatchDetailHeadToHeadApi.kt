/*
 * Fetches head-to-head statistics for one rugby match from the statistics service, wrapped in
 * ResponseWrapper; null language or country arguments are left out of the query string.
 */
package com.evtedor.livescores.data.api.rugby

import com.evtedor.livescores.data.entities.rugby.match.headToHead.RugbyHeadToHead
import com.evtedor.livescores.data.entities.shared.ResponseWrapper

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RugbyMatchDetailHeadToHeadApi {

    @GET("/statistics-service/rugby/match/{matchId}/h2h")
    fun getMatchDetailHeadToHead(
        @Path("matchId") matchId: String?,
        @Query("language") language: String?,
        @Query("country") country: String?
    ): Observable<ResponseWrapper<RugbyHeadToHead>>
}
