/*
 * Fetches betting data for one volleyball match as an RxJava Observable, using a match id,
 * language and country that init stores before execute is called.
 */
package com.evtedor.livescores.domain.interactors.volleyball.match

import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import com.evtedor.livescores.data.repository.volleyball.VolleyballMatchDetailBettingService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable
import javax.inject.Inject

class FetchVolleyballMatchDetailBettingUseCaseV2 @Inject constructor(private val volleyballBettingService: VolleyballMatchDetailBettingService) : UseCase<BettingV3Response> {
    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null

    /**
     * apply returns this same instance, so init(...).execute() chains; each call replaces all
     * three values, null included.
     */
    fun init(matchId: String?, language: String?, country: String?) = apply {
        this.matchId = matchId
        this.language = language
        this.country = country
    }

    override fun execute(): Observable<BettingV3Response> = volleyballBettingService.getVolleyballBettingMatchV3(matchId, language, country)
}
