/*
 * Loads the info header for a rugby competition from the competition service, localized by
 * language and country query parameters, each omitted from the request when null.
 */
package com.evtedor.livescores.data.api.rugby

import com.evtedor.livescores.data.entities.rugby.competition.RugbyCompetitionSeasonHeaderData
import com.evtedor.livescores.data.entities.shared.ResponseWrapper

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RugbyCompetitionSeasonHeaderApi {

    /**
     * competitionId must be non-null when this is called, since Retrofit rejects a null path
     * value.
     */
    @GET("/competition-service/rugby/{competitionId}/info")
    fun getCompetitionSeasonHeader(
        @Path("competitionId") competitionId: String?,
        @Query("language") language: String?,
        @Query("country") country: String?
    ): Observable<ResponseWrapper<RugbyCompetitionSeasonHeaderData>>
}
