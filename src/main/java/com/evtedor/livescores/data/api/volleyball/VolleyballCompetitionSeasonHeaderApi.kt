/*
 * Declares the Retrofit call that reads a volleyball competition's info endpoint as season header
 * data inside the shared ResponseWrapper.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.competition.VolleyBallCompetitionSeasonHeaderData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballCompetitionSeasonHeaderApi {
    /**
     * A null language or country is left out of the query. A null competitionId cannot fill the
     * path, and Retrofit throws.
     */
    @GET("/competition-service/volleyball/{competitionId}/info")
    fun getCompetitionSeasonHeader(@Path("competitionId") competitionId: String?,
                                            @Query("language") language: String?,
                                            @Query("country") country: String?): Observable<ResponseWrapper<VolleyBallCompetitionSeasonHeaderData>?>
}
