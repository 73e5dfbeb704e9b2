/*
 * Fetches one tennis match by uuid from the match service.
 */
package com.evtedor.livescores.data.api.tennis

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.tennis.TennisMatchResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TennisMatchApi {
    /**
     * The uuid is a path segment and must not be null; language and country are optional query
     * values.
     */
    @GET("/match-service/tennis/match/{matchUuid}")
    fun getMatch(@Path("matchUuid") matchUuid: String?,
                 @Query("language") language: String?,
                 @Query("country") country: String?): Observable<ResponseWrapper<TennisMatchResponse>>
}
