/*
 * Declares the Retrofit call for a volleyball match's header info, returned inside the shared
 * ResponseWrapper.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.match.MatchDetailHeader
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballMatchDetailHeaderApi {
    /**
     * Unlike the other volleyball match-detail calls, this one takes a non-null match id, so
     * Kotlin callers cannot pass null for the path.
     */
    @GET("/match-service/volleyball/match/{matchId}/info")
    fun getMatchDetailHeader(@Path("matchId") matchUUID: String,
                             @Query("language") language : String?,
                             @Query("country") country : String?): Observable<ResponseWrapper<MatchDetailHeader>?>

}
