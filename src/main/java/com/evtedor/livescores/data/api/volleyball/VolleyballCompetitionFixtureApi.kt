/*
 * Declares the Retrofit call for a volleyball competition's fixture, wrapped in the shared
 * ResponseWrapper.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.competition.VolleyBallFixtureResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballCompetitionFixtureApi {
    /**
     * The season argument goes out under the query name seasonid and is left out when null. A null
     * competitionId fails Retrofit's path substitution.
     */
    @GET("/competition-service/volleyball/{competitionId}/fixture")
    fun getCompetitionFixture(@Path("competitionId") competitionId: String?,
                                            @Query("language") language: String?,
                                            @Query("country") country: String?,
                                            @Query("seasonid") season: String?): Observable<ResponseWrapper<VolleyBallFixtureResponse>?>
}
