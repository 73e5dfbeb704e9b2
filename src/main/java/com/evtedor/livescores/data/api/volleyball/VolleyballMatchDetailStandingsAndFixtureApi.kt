/*
 * Declares Retrofit calls for the standings and fixture around a volleyball match: a base request,
 * and a variant on the same URL that adds a week.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.match.fixture.VolleyballStandingsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballMatchDetailStandingsAndFixtureApi {

    @GET("/statistics-service/volleyball/match/{matchId}/standings-and-fixture")
    fun getMatchDetailStandingsAndFixture(@Path("matchId") matchId: String?,
                                          @Query("language") language: String?,
                                          @Query("country") country: String?
    ): Observable<ResponseWrapper<VolleyballStandingsResponse>?>

    /**
     * A null week is omitted, which makes the request identical to
     * getMatchDetailStandingsAndFixture; week 4 appends week=4 after language and country.
     */
    @GET("/statistics-service/volleyball/match/{matchId}/standings-and-fixture")
    fun getMatchDetailStandingsAndFixtureWeek(@Path("matchId") matchId: String?,
                                              @Query("language") language: String?,
                                              @Query("country") country: String?,
                                              @Query("week") week: Int?
    ): Observable<ResponseWrapper<VolleyballStandingsResponse>?>
}
