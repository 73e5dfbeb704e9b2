/*
 * Fetches scores for a rugby match. init stores the match id, language and country and returns
 * this, and execute passes them unchanged to the scores service. Every execute call on the
 * instance shares this mutable state, so a new match needs a fresh init first.
 */
package com.evtedor.livescores.domain.interactors.rugby.match

import com.evtedor.livescores.data.entities.rugby.match.RugbyScores
import com.evtedor.livescores.data.repository.rugby.RugbyMatchDetailScoresService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchRugbyMatchDetailScoresUseCase @Inject constructor(
    private val matchDetailScores: RugbyMatchDetailScoresService
) : UseCase<RugbyScores> {
    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null

    override fun execute(): Observable<RugbyScores> {
        return matchDetailScores.getMatchDetailScores(matchId, language, country)
    }

    fun init(matchId: String?, language: String?, country: String?): FetchRugbyMatchDetailScoresUseCase {
        this.matchId = matchId
        this.language = language
        this.country = country
        return this
    }
}
