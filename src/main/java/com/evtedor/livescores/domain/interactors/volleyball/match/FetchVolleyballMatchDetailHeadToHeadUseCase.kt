/*
 * Fetches head-to-head data for one volleyball match as an RxJava Observable. A caller sets the
 * match id, language and country through init, which returns the same instance. The caller then
 * calls execute, which forwards the fields as they stand at that moment.
 */
package com.evtedor.livescores.domain.interactors.volleyball.match

import com.evtedor.livescores.data.entities.volleyball.headtohead.VolleyballHeadToHead
import com.evtedor.livescores.data.repository.volleyball.VolleyballMatchDetailHeadToHeadService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballMatchDetailHeadToHeadUseCase @Inject constructor(private val matchDetailHeadToHead: VolleyballMatchDetailHeadToHeadService) : UseCase<VolleyballHeadToHead> {

    override fun execute(): Observable<VolleyballHeadToHead> {
        return matchDetailHeadToHead.getMatchDetailHeadToHead(matchId, language, country)
    }

    /**
     * Property initializers run at construction, so these fields start as null even though they
     * are declared below execute.
     */
    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null

    fun init(matchId: String?,
             language: String?,
             country: String?): FetchVolleyballMatchDetailHeadToHeadUseCase {
        this.matchId = matchId
        this.language = language
        this.country = country
        return this
    }
}
