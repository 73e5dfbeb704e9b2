/*
 * Declares the Retrofit call for a volleyball match's statistics, returned inside the shared
 * ResponseWrapper.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.stats.VolleyballMatchStats
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballMatchDetailStatsApi {
    /**
     * The matchUUID argument fills the matchId path segment, and a null language or country is
     * left off the query.
     */
    @GET("/statistics-service/volleyball/match/{matchId}")
    fun getMatchDetailStats(@Path("matchId") matchUUID: String?,
                            @Query("language") language : String?,
                            @Query("country") country : String?) : Observable<ResponseWrapper<VolleyballMatchStats>?>

}
