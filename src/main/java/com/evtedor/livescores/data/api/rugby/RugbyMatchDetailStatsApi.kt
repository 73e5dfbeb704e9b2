/*
 * Fetches statistics for one rugby match from the statistics service's bare match resource. The
 * body arrives wrapped in ResponseWrapper, and language and country are optional query parameters.
 */
package com.evtedor.livescores.data.api.rugby

import com.evtedor.livescores.data.entities.rugby.stats.RugbyMatchStats
import com.evtedor.livescores.data.entities.shared.ResponseWrapper

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RugbyMatchDetailStatsApi {

    @GET("/statistics-service/rugby/match/{matchId}")
    fun getMatchDetailStats(
        @Path("matchId") matchId: String?,
        @Query("language") language: String?,
        @Query("country") country: String?
    ): Observable<ResponseWrapper<RugbyMatchStats>>
}
