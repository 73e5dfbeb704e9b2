/*
 * Requests rugby match odds from the betting service, filtered to a list of bookmakers.
 */
package com.evtedor.livescores.data.api.rugby

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface RugbyMatchDetailBettingApi {

    /**
     * The path has no leading slash, so it resolves under the base URL's own path. The
     * bookmaker_ids[] parameter repeats once per bookmakerIds entry, so ["1","4"] sends it twice.
     */
    @GET("betting-service/rugby/odds/match")
    fun getRugbyBettingMatchV2(
        @Query("language") languageCode: String?,
        @Query("match_id") matchId: String?,
        @Query("real_country") realCountry: String?,
        @Query("country") country: String?,
        @Query("bookmaker_ids[]") bookmakerIds: List<String>?): Observable<ResponseWrapper<BettingBookieV2Response>>

}
