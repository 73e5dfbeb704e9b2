/*
 * Fetches scores for one volleyball match as an RxJava Observable. init records the match id,
 * language and country and returns this for chaining. execute hands the current values to the
 * injected service without checks, so init must run first.
 */
package com.evtedor.livescores.domain.interactors.volleyball.match

import com.evtedor.livescores.data.entities.volleyball.match.VolleybollScores
import com.evtedor.livescores.data.repository.volleyball.VolleyballMatchDetailScoresService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballMatchDetailScoresUseCase @Inject constructor(private val matchDetailScores: VolleyballMatchDetailScoresService): UseCase<VolleybollScores> {

    /**
     * The arguments are evaluated here, so a later init does not affect an Observable already
     * returned.
     */
    override fun execute(): Observable<VolleybollScores> {
        return matchDetailScores.getMatchDetailScores(matchId, language, country)
    }

    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null

    fun init(matchId: String?,
             language: String?,
             country: String?): FetchVolleyballMatchDetailScoresUseCase {
        this.matchId = matchId
        this.language = language
        this.country = country
        return this
    }
}
