/*
 * Produces the list of commentary entries for a rugby match by forwarding a match id, tenant,
 * language and country to the commentaries service. init must be called before execute, since the
 * fields start null and execute reads whatever values were last stored. init returns the same
 * instance so the two calls chain.
 */
package com.evtedor.livescores.domain.interactors.rugby.match

import com.evtedor.livescores.data.entities.rugby.match.RugbyCommentary
import com.evtedor.livescores.data.repository.rugby.RugbyMatchDetailCommentariesService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchRugbyMatchDetailCommentariesUseCase @Inject constructor(
        private val matchDetailCommentary: RugbyMatchDetailCommentariesService
) : UseCase<List<RugbyCommentary>> {
    private var matchId: String? = null
    private var tenant: String? = null
    private var language: String? = null
    private var country: String? = null

    override fun execute(): Observable<List<RugbyCommentary>> {
        // Parameters pass through unchanged and in declaration order, with no null check here.
        return matchDetailCommentary.getMatchDetailCommentary(matchId, tenant, language, country)
    }

    fun init(matchId: String?, tenant: String?, language: String?, country: String?): FetchRugbyMatchDetailCommentariesUseCase {
        this.matchId = matchId
        this.tenant = tenant
        this.language = language
        this.country = country
        return this
    }
}
