/*
 * Declares the Retrofit call for a volleyball match's head-to-head statistics, wrapped in the
 * shared ResponseWrapper.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.headtohead.VolleyballHeadToHead
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballMatchDetailHeadToHeadApi {
    /**
     * The matchUuid argument fills the matchId path segment, and a null language or country is
     * omitted.
     */
    @GET("/statistics-service/volleyball/match/{matchId}/h2h")
    fun getMatchDetailHeadToHead(@Path("matchId") matchUuid: String?,
                                 @Query("language") language : String?,
                                 @Query("country") country : String?
    ) : Observable<ResponseWrapper<VolleyballHeadToHead>?>
}
