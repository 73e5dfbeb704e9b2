/*
 * Declares the Retrofit call for a volleyball team's fixture, returned inside the shared
 * ResponseWrapper.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.team.fixture.VolleyballTeamStandingAndFixture
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballTeamFixtureApi {

    /**
     * The uuid argument fills the teamId path segment. The season is sent under the name season,
     * not seasonid as in the competition calls.
     */
    @GET("/team-service/volleyball/team/{teamId}/fixture")
    fun getTeamFixture(@Path("teamId") uuid: String?,
                       @Query("language") language: String?,
                       @Query("country") country: String?,
                       @Query("season") season: String?): Observable<ResponseWrapper<VolleyballTeamStandingAndFixture>?>

}
