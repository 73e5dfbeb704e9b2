/*
 * Fetches one football match's details from /api/match/, keyed by match_id or by match_uuid. Both
 * calls return DataMatchDetail in a ResponseWrapper.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.football.match.DataMatchDetail
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface FootballMatchApi {
    @GET("/api/match/")
    fun getMatchById(@Query("language") language: String?, @Query("country") country: String?,
                     @Query("match_id") matchId: String?): Observable<ResponseWrapper<DataMatchDetail>>

    /**
     * If matchUuid is null, no key is sent at all, because Retrofit omits null query values.
     */
    @GET("/api/match/")
    fun getMatchByUuid(@Query("language") language: String?, @Query("country") country: String?,
                       @Query("match_uuid") matchUuid: String?): Observable<ResponseWrapper<DataMatchDetail>>
}
