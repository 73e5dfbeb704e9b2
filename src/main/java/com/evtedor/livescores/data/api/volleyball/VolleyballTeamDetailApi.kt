/*
 * Declares the Retrofit call for a volleyball team's details, optionally scoped to a season. It
 * shares its URL with VolleyballKadroDetailApi but parses the reply as VolleyballTeam.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.team.VolleyballTeam
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballTeamDetailApi {

    @GET("/team-service/volleyball/team/{teamId}")
    fun getTeamDetail(@Path("teamId") teamId: String?,
                      @Query("language") language: String?,
                      @Query("country") country: String?,
                      @Query("season") season: String?): Observable<ResponseWrapper<VolleyballTeam>?>

}
