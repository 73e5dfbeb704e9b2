/*
 * Declares the Retrofit call for a volleyball match's scores, wrapped in the shared
 * ResponseWrapper.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.match.VolleybollScores
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballMatchDetailScoresApi {
    /**
     * The matchUUID argument fills the matchId path segment and must be non-null when the request
     * is built; null query values are dropped.
     */
    @GET("/match-service/volleyball/match/{matchId}/scores")
    fun getMatchDetailScores(@Path("matchId") matchUUID: String?,
                             @Query("language") language: String?,
                             @Query("country") country: String?): Observable<ResponseWrapper<VolleybollScores>?>
}
