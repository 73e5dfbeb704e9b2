/*
 * Asks one status endpoint for a match's DaznStatus, addressing the match either by match_id or by
 * match_uuid. The reply is parsed directly, not inside ResponseWrapper.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.football.dazn.DaznStatus
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface DaznApi {
    @GET("/dazn/status")
    fun getStatusForMatchId(@Query("language") language: String?, @Query("country") country: String?, @Query("match_id") matchId: String?,
                            @Query("location") location: String?): Observable<DaznStatus>

    /**
     * Uses the same path as getStatusForMatchId; only the key differs, match_uuid instead of
     * match_id. A null uuid is left out.
     */
    @GET("/dazn/status")
    fun getStatusForMatchUuid(@Query("language") language: String?, @Query("country") country: String?, @Query("match_uuid") matchUuid: String?,
                              @Query("location") location: String?): Observable<DaznStatus>
}
