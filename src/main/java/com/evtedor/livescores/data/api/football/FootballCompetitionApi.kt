/*
 * Loads a football competition, for an optional season, from one endpoint keyed either by
 * competition_id or by competition_uuid. Both calls return DataCompetition in a ResponseWrapper.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.football.competition.DataCompetition
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface FootballCompetitionApi {
    @GET("/api/competition/")
    fun getCompetitionById(@Query("language") language: String?, @Query("country") country: String?,
                           @Query("competition_id") competitionId: String?,
                           @Query("season_id") seasonId: String?): Observable<ResponseWrapper<DataCompetition>>

    /**
     * Uses the same path and result as getCompetitionById; only the key parameter differs. A null
     * season_id is left out.
     */
    @GET("/api/competition/")
    fun getCompetitionByUuid(@Query("language") language: String?, @Query("country") country: String?,
                             @Query("competition_uuid") competitionUuid: String?,
                             @Query("season_id") seasonId: String?): Observable<ResponseWrapper<DataCompetition>>
}
