/*
 * Fetches V3 betting data for one tennis match. init stores language, country and match UUID on
 * the instance, and execute passes them to the tennis betting service.
 */
package com.evtedor.livescores.domain.interactors.tennis

import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import com.evtedor.livescores.data.repository.tennis.TennisBettingService
import com.evtedor.livescores.domain.interactors.UseCase
import io.reactivex.Observable

import javax.inject.Inject

class FetchTennisMatchBettingUseCaseV2 @Inject constructor(
    private val tennisBettingService: TennisBettingService
) : UseCase<BettingV3Response> {
    private var language: String? = null
    private var country: String? = null
    private var matchUuid: String? = null

    /**
     * apply returns this same instance, so init can be chained into execute. Each argument may be
     * null and is passed on unchanged. The values stay until the next init call.
     */
    fun init(language: String?, country: String?, matchUuid: String?) = apply {
        this.language = language
        this.country = country
        this.matchUuid = matchUuid
    }

    override fun execute(): Observable<BettingV3Response> = tennisBettingService.getTennisBettingMatchV3(language, country, matchUuid)
}
