/*
 * Reads live commentary entries for one rugby match from the CMS, scoped by tenant, language and
 * country. Unlike most rugby endpoints, the result is a bare list, not a ResponseWrapper.
 */
package com.evtedor.livescores.data.api.rugby

import com.evtedor.livescores.data.entities.rugby.match.RugbyCommentary

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RugbyMatchDetailCommentariesApi {

    @GET("/cms/live-commentaries/rugby/{matchId}")
    fun getMatchDetailCommentary(
        @Path("matchId") matchId: String?,
        @Query("tenant") tenant: String?,
        @Query("language") language: String?,
        @Query("country") country: String?
    ): Observable<List<RugbyCommentary>>
}
