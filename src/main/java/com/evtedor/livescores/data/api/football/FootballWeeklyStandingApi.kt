/*
 * Declares a Retrofit call for weekly standings of a round and group, returned as an Observable of
 * ResponseWrapper around TableWeekRankingsContent.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.table.TableWeekRankingsContent
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Here football weekly-standings api to get list rankings
 */
interface FootballWeeklyStandingApi {
    /**
     * Every parameter is nullable; Retrofit leaves a null query value out of the URL, so week can
     * be omitted.
     */
    @GET("/statistics-service/soccer/weekly-standings/")
    fun getMatchDetailStandingsAndFixture(@Query("roundId") roundId: String?, @Query("groupId") groupId: String?, @Query("language") language: String?, @Query("week") week: Int?): Observable<ResponseWrapper<TableWeekRankingsContent>>
}
