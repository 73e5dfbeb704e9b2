/*
 * Passes a betting bulletin request straight through to BettingBulletinApi, with no mapping.
 */
package com.evtedor.livescores.data.repository.bettingbulletin

import com.evtedor.livescores.data.api.bettingbulletin.BettingBulletinApi
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BettingBulletinV2Response
import com.evtedor.livescores.data.entities.shared.ResponseWrapper

import io.reactivex.Observable

import retrofit2.Response

import javax.inject.Inject

class BettingBulletinService @Inject constructor(private val bettingBulletinApi: BettingBulletinApi) {
    /**
     * The full Retrofit Response is returned, so callers see the HTTP status and must handle a
     * missing body themselves; all five parameters are forwarded in the same order.
     */
    fun getBettingBulletinV2(sportType: String, date: String, language: String, realCountry: String, application: String):
            Observable<Response<ResponseWrapper<BettingBulletinV2Response>>> =
        bettingBulletinApi.getBettingBulletinV2(sportType, date, language, realCountry, application)
}
