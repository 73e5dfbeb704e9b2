/*
 * Loads a football team, with an optional season, from /api/team/, keyed by team_id or by
 * team_uuid.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.football.team.DataTeam
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface FootballTeamApi {
    @GET("/api/team/")
    fun getTeamById(@Query("language") language: String?, @Query("country") country: String?, @Query("team_id") teamId: String?,
                    @Query("season") season: String?): Observable<ResponseWrapper<DataTeam>>

    /**
     * The season parameter is named season here, unlike basketball's season_uuid. Leaving it null
     * omits it.
     */
    @GET("/api/team/")
    fun getTeamByUuid(@Query("language") language: String?, @Query("country") country: String?, @Query("team_uuid") teamUuid: String?,
                      @Query("season") season: String?): Observable<ResponseWrapper<DataTeam>>
}
