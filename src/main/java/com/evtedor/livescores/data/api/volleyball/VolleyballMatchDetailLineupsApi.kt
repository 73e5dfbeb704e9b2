/*
 * Declares the Retrofit call for a volleyball match's lineups. A null language or country is left
 * out of the query, and Retrofit's path check rejects a null matchId.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballLineupsDetail
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballMatchDetailLineupsApi {
    @GET("/match-service/volleyball/match/{matchId}/lineups")
    fun getMatchDetailLineups(
        @Path("matchId") matchId: String?,
        @Query("language") language: String?,
        @Query("country") country: String?
    ): Observable<ResponseWrapper<VolleyballLineupsDetail>>
}
