/*
 * Declares two Retrofit calls for volleyball match odds, both on paths relative to the base URL.
 * One queries by match id and bookmaker list, and the other puts the match id in the path.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballMatchDetailBettingApi {
    /**
     * Each list element becomes its own bookmaker_ids[] parameter, so ["1","2"] sends two and an
     * empty list sends none.
     */
    @GET("betting-service/volleyball/odds/match/")
    fun getVolleyballBettingMatchV2(
        @Query("language") language: String?,
        @Query("match_id") uuid: String?,
        @Query("real_country") real_country: String?,
        @Query("country") country: String?,
        @Query("bookmaker_ids[]") bookmakerIds: List<String>
    ): Observable<ResponseWrapper<BettingBookieV2Response>?>

    @GET("betting-service/volleyball/{matchId}/odds/")
    fun getVolleyballBettingMatchV3(
        @Path("matchId") uuid: String?,
        @Query("language") language: String?,
        @Query("country") country: String?,
    ): Observable<ResponseWrapper<BettingV3Response>?>

}
