/*
 * Tennis odds from one betting-service path, requested two ways. One call uses match_id with a
 * bookmaker list and real_country and parses as the V2 bookie response; the other uses match_uuid
 * alone and parses as BettingV3Response.
 */
package com.evtedor.livescores.data.api.tennis

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface TennisBettingApi {
    /**
     * Each bookmaker id goes as its own bookmaker_ids[] parameter.
     */
    @GET("/betting-service/tennis/odds/match")
    fun getTennisBettingMatchV2(@Query("language") language: String?,
                                @Query("country") country: String?,
                                @Query("match_id") matchId: String?,
                                @Query("bookmaker_ids[]") bookmakerIds: List<String>?,
                                @Query("real_country") realCountry: String?): Observable<ResponseWrapper<BettingBookieV2Response>>

    /**
     * Uses the same path as getTennisBettingMatchV2; the key and the reply type are what
     * distinguish the two. Null values are left out.
     */
    @GET("/betting-service/tennis/odds/match")
    fun getBettingForMatchV3(@Query("language") language: String?, @Query("country") country: String?,
                             @Query("match_uuid") matchUuid: String?): Observable<ResponseWrapper<BettingV3Response>>
}
