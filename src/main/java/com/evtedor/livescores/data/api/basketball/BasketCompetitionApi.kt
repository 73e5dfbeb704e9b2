/*
 * Declares the Retrofit calls for one basketball competition: its summary from the basket API, its
 * fixture from the competition service and its standings from the statistics service. Each call
 * takes the competition's uuid and an optional season_id, and returns its payload inside a
 * ResponseWrapper.
 */
package com.evtedor.livescores.data.api.basketball

import com.evtedor.livescores.data.entities.basketball.competition.DataBasketCompetition
import com.evtedor.livescores.data.entities.basketball.competition.DataBasketFixture
import com.evtedor.livescores.data.entities.basketball.tables.tables_detailed.DataBasketStandings
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BasketCompetitionApi {
    /**
     * The uuid goes in the query as competition_uuid here. Retrofit leaves out a null season_id,
     * language or country.
     */
    @GET("/basket/api/competition/")
    fun getCompetitionByUuid(@Query("language") language: String?, @Query("country") country: String?,
                             @Query("competition_uuid") competitionUuid: String?,
                             @Query("season_id") seasonId: String?): Observable<ResponseWrapper<DataBasketCompetition>>

    /**
     * Here the uuid is a path segment. A null competitionUuid therefore fails when Retrofit builds
     * the request, instead of being dropped like a null query value.
     */
    @GET("/competition-service/basketball/{competitionUuid}/fixture")
    fun getFixture(@Path("competitionUuid") competitionUuid: String?, @Query("language") language: String?,
                   @Query("season_id") seasonId: String?): Observable<ResponseWrapper<DataBasketFixture>>

    @GET("/statistics-service/basketball/competition/{competitionUuid}/standings")
    fun getStandings(@Path("competitionUuid") competitionUuid: String?, @Query("language") language: String?,
                     @Query("season_id") seasonId: String?): Observable<ResponseWrapper<DataBasketStandings>>
}
