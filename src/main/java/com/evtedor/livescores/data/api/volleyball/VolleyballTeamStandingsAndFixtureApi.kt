/*
 * Declares Retrofit calls for a volleyball team's standings: a base request, and a variant on the
 * same URL that adds week, round and group filters.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.team.standings.VolleyballStandings
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballTeamStandingsAndFixtureApi {

    /**
     * The season is sent as season, and null query values are omitted.
     */
    @GET("/statistics-service/volleyball/team/{teamId}/standings")
    fun getTeamDetailStandingsAndFixture(@Path("teamId") teamId: String?,
                       @Query("language") language: String?,
                       @Query("country") country: String?,
                       @Query("season") season: String?): Observable<ResponseWrapper<VolleyballStandings>?>

    /**
     * With week, roundId and groupId all null, the request equals
     * getTeamDetailStandingsAndFixture; week 2 alone adds only week=2.
     */
    @GET("/statistics-service/volleyball/team/{teamId}/standings")
    fun getTeamDetailStandingsAndFixtureWeek(@Path("teamId") teamId: String?,
                                         @Query("language") language: String?,
                                         @Query("country") country: String?,
                                         @Query("season") season: String?,
                                         @Query("week") week: Int?,
                                         @Query("roundid") roundId: String?,
                                         @Query("groupid") groupId: String?): Observable<ResponseWrapper<VolleyballStandings>?>
}
