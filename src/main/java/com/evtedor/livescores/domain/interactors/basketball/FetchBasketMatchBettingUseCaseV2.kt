/*
 * Fetches the V3 betting data for one basketball match, using language, country and match UUID
 * stored by init and passed to the betting service.
 */
package com.evtedor.livescores.domain.interactors.basketball

import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import com.evtedor.livescores.data.repository.basketball.BasketBettingService
import com.evtedor.livescores.domain.interactors.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class FetchBasketMatchBettingUseCaseV2 @Inject constructor(private val basketballBettingService: BasketBettingService):UseCase<BettingV3Response>{
    /**
     * The three fields start as null, so calling execute without init sends three nulls to the
     * service.
     */
    private var language: String? = null
    private var country: String? = null
    private var matchUuid: String? = null

    /**
     * The apply call returns this same instance for chaining, and nulls are stored as given.
     */
    fun init(language: String?, country: String?, matchUuid: String?) = apply {
        this.language = language
        this.country = country
        this.matchUuid = matchUuid
    }

    override fun execute(): Observable<BettingV3Response> = basketballBettingService.getBasketBettingMatchV3(language, country, matchUuid)
}
