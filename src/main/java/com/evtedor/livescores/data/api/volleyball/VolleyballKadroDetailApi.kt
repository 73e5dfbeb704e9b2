/*
 * Declares a Retrofit call to the same volleyball team endpoint as VolleyballTeamDetailApi. It
 * differs in taking non-null arguments and no season, and it parses the reply as
 * VolleyballKadroContent.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.kadro.VolleyballKadroContent
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballKadroDetailApi {
    @GET("/team-service/volleyball/team/{teamId}")
    fun getTeamDetail(@Path("teamId") teamId: String,
                                    @Query("language") language: String,
                                    @Query("country") country: String): Observable<ResponseWrapper<VolleyballKadroContent>?>
}
