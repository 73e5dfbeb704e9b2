/*
 * Declares the Retrofit call for a volleyball match's live commentary from the CMS, returned as a
 * bare list rather than inside the shared ResponseWrapper.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.volleyball.match.VolleyballCommentary
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballMatchDetailCommentariesApi {
    @GET("/cms/live-commentaries/volleyball/{matchId}")
    fun getMatchDetailCommentary(@Path("matchId") matchId: String?,
                                 @Query("tenant") tenant: String?,
                                 @Query("language") language: String?,
                                 @Query("country") country: String?
    ): Observable<List<VolleyballCommentary>?>
}
