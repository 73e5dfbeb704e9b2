/*
 * Fetches betting data for one football match as a use case: init stores match id, language and
 * country and returns the same instance, and execute passes them to the injected betting service.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import com.evtedor.livescores.data.repository.football.FootballBettingService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchFootballMatchBettingUseCaseV2 @Inject constructor(private val footballBettingService: FootballBettingService) :
        UseCase<BettingV3Response> {
    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null

    /**
     * Until init runs all three arguments are null, and service errors are not caught here, so
     * they reach the subscriber unchanged.
     */
    override fun execute(): Observable<BettingV3Response> {
        return footballBettingService.getBettingForMatchV3(language, country, matchId)
    }

    fun init(matchId:String, language: String, country: String): FetchFootballMatchBettingUseCaseV2 {
        this.matchId = matchId
        this.language = language
        this.country = country
        return this
    }

}
