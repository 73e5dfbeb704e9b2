/*
 * Declares Retrofit calls for volleyball competition standings: a base request, and a week variant
 * on the same URL that can also narrow by round and group.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.competition.VolleyballCompetitionStandingsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballCompetitionStandingsApi {

    /**
     * The season is sent as seasonid, and null query values are omitted.
     */
    @GET("/statistics-service/volleyball/competition/{competitionId}/standings")
    fun getCompetitionStandings(@Path("competitionId") competitionId: String?,
                                @Query("language") language: String?,
                                @Query("country") country: String?,
                                @Query("seasonid") season: String?): Observable<ResponseWrapper<VolleyballCompetitionStandingsResponse>?>

    /**
     * Each extra filter is optional. With week 3, roundId null and groupId "g", the query gains
     * only week=3&groupid=g; with all three null, the request equals getCompetitionStandings.
     */
    @GET("/statistics-service/volleyball/competition/{competitionId}/standings")
    fun getCompetitionStandingsWeek(@Path("competitionId") competitionId: String?,
                                    @Query("language") language: String?,
                                    @Query("country") country: String?,
                                    @Query("seasonid") season: String?,
                                    @Query("week") week: Int?,
                                    @Query("roundid") roundId: String?,
                                    @Query("groupid") groupId: String?): Observable<ResponseWrapper<VolleyballCompetitionStandingsResponse>?>
}
