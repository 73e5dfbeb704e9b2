/*
 * Fetches one day's betting bulletin from the betting service. Every parameter is non-null, so all
 * five are always sent. The result is wrapped in retrofit2.Response, so the caller sees the HTTP
 * status and headers as well as the parsed body.
 */
package com.evtedor.livescores.data.api.bettingbulletin

import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BettingBulletinV2Response
import com.evtedor.livescores.data.entities.shared.ResponseWrapper

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Because of the Response wrapper, a non-2xx reply reaches the caller as a Response whose body()
 * is null. Callers should check isSuccessful before reading the ResponseWrapper.
 */
interface BettingBulletinApi {
    /** One day's betting programme of a sport (BulletinSportType value), grouped by competition. */
    @GET("/betting-service/bulletin")
    fun getBettingBulletinV2(
        @Query("sport_type") sportType: String,
        @Query("date") date: String,
        @Query("language") language: String,
        @Query("country") country: String,
        @Query("application") application: String
    ): Observable<Response<ResponseWrapper<BettingBulletinV2Response>>>
}
