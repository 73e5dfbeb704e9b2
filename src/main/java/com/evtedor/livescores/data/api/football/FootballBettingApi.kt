/*
 * Football odds calls. They fetch a match's odds by id or uuid from the older odd API, the same
 * match from the betting service in the V3 shape, and odds for the matches in a date range. The
 * older calls take a bookmaker list and a real_country; the V3 call takes neither.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.football.matches.DataMatchesList
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface FootballBettingApi {
    /**
     * A null bookmakers list sends no bookmakers[] at all. Otherwise each entry is sent as its own
     * parameter.
     */
    @GET("/api/odd/match/")
    fun getBettingForMatch(@Query("language") language: String?, @Query("country") country: String?, @Query("match_id") matchId: String?,
                           @Query("bookmakers[]") bookmakers: List<String>?,
                           @Query("real_country") realCountry: String?): Observable<ResponseWrapper<BettingBookieV2Response>>

    /**
     * Identical to getBettingForMatch, except that the match is keyed by match_uuid.
     */
    @GET("/api/odd/match/")
    fun getBettingForMatchUuid(@Query("language") language: String?, @Query("country") country: String?, @Query("match_uuid") matchUuid: String?,
                               @Query("bookmakers[]") bookmakers: List<String>?,
                               @Query("real_country") realCountry: String?): Observable<ResponseWrapper<BettingBookieV2Response>>

    /**
     * Parses into BettingV3Response rather than the V2 bookie response, so the two results are not
     * interchangeable.
     */
    @GET("/betting-service/soccer/odds/match")
    fun getBettingForMatchV3(@Query("language") language: String?, @Query("country") country: String?,
                             @Query("match_uuid") matchUuid: String?): Observable<ResponseWrapper<BettingV3Response>>

    /**
     * Returns the same matches-list type that FootballMatchesApi uses. start_date and end_date
     * bound the range, and each is dropped if null.
     */
    @GET("/api/odd/matches/")
    fun getBettingMatches(@Query("language") language: String?, @Query("country") country: String?, @Query("start_date") startDate: String?,
                          @Query("end_date") endDate: String?, @Query("add_playing") playing: String?,
                          @Query("bookmakers[]") bookmakers: List<String>?,
                          @Query("real_country") realCountry: String?): Observable<ResponseWrapper<DataMatchesList>>
}
