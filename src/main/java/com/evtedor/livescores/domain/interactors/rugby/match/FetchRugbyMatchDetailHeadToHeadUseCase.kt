/*
 * Fetches head-to-head data for a rugby match. init stores the match id, language and country on
 * the instance, and execute passes them as they stand to the head-to-head service. All three are
 * null until init runs, and the values persist across executions until replaced.
 */
package com.evtedor.livescores.domain.interactors.rugby.match

import com.evtedor.livescores.data.entities.rugby.match.headToHead.RugbyHeadToHead
import com.evtedor.livescores.data.repository.rugby.RugbyMatchDetailHeadToHeadService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchRugbyMatchDetailHeadToHeadUseCase @Inject constructor(
    private val matchDetailHeadToHead: RugbyMatchDetailHeadToHeadService
) : UseCase<RugbyHeadToHead> {
    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null

    override fun execute(): Observable<RugbyHeadToHead> {
        return matchDetailHeadToHead.getMatchDetailHeadToHead(matchId, language, country)
    }

    /**
     * Returns this for chaining into execute.
     */
    fun init(matchId: String?, language: String?, country: String?): FetchRugbyMatchDetailHeadToHeadUseCase {
        this.matchId = matchId
        this.language = language
        this.country = country
        return this
    }
}
