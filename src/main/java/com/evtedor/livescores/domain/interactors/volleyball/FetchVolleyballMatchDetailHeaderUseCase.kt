/*
 * Fetches the header of one volleyball match detail. init stores the match id, language and
 * country and returns the instance, and execute passes them to the header service in that order.
 */
package com.evtedor.livescores.domain.interactors.volleyball

import com.evtedor.livescores.data.entities.volleyball.match.MatchDetailHeader
import com.evtedor.livescores.data.repository.volleyball.VolleyballMatchDetailHeaderService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballMatchDetailHeaderUseCase @Inject constructor(private val matchDetailHeader: VolleyballMatchDetailHeaderService)
    : UseCase<MatchDetailHeader> {

    /**
     * These fields are null until init runs, so an execute before init sends three nulls. Each
     * init replaces all three values.
     */
    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null

    fun init(matchId: String?, language: String?, country: String?): FetchVolleyballMatchDetailHeaderUseCase {
        this.matchId = matchId
        this.language = language
        this.country = country
        return this
    }

    override fun execute(): Observable<MatchDetailHeader> {
        return  matchDetailHeader.getMatchDetailHeader(matchId, language, country)
    }
}
