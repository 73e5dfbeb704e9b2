/*
 * Builds the observable for a rugby match's betting data. A caller stores the request parameters
 * with init, then calls execute, which hands them to the injected betting service. Each stored
 * field stays null until init runs, so calling execute first sends nulls to the service. The
 * instance keeps the last values until init is called again.
 */
package com.evtedor.livescores.domain.interactors.rugby.match

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response
import com.evtedor.livescores.data.repository.rugby.RugbyMatchDetailBettingService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchRugbyMatchDetailBettingUseCase @Inject constructor(
        private val rugbyMatchDetailBettingService: RugbyMatchDetailBettingService
) : UseCase<BettingBookieV2Response> {

    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null
    private var bookmakers: List<String>? = null
    private var realCountry: String? = null

    override fun execute(): Observable<BettingBookieV2Response> {
        // The service receives realCountry before country, which differs from init's parameter
        // order, so swapping them here would put each value in the other's slot.
        return rugbyMatchDetailBettingService.getRugbyBettingMatchV2(matchId, language, realCountry, country, bookmakers)
    }

    /**
     * Returns this so that init and execute can be chained.
     */
    fun init(matchId: String?, language: String?, country: String?, bookmakers: List<String>?,
                 realCountry: String?): FetchRugbyMatchDetailBettingUseCase {
        this.matchId = matchId
        this.language = language
        this.country = country
        this.bookmakers = bookmakers
        this.realCountry = realCountry
        return this
    }
}
