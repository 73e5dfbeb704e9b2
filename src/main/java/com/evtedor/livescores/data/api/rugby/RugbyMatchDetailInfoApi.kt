/*
 * Fetches the info record for one rugby match from the match service, wrapped in ResponseWrapper.
 * The method is named for a header, but the path it requests is the match's info resource.
 */
package com.evtedor.livescores.data.api.rugby

import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchInfo
import com.evtedor.livescores.data.entities.shared.ResponseWrapper

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RugbyMatchDetailInfoApi {

    @GET("/match-service/rugby/match/{matchId}/info")
    fun getMatchDetailHeader(
        @Path("matchId") matchId: String?,
        @Query("language") language: String?,
        @Query("country") country: String?
    ): Observable<ResponseWrapper<RugbyMatchInfo>>
}
