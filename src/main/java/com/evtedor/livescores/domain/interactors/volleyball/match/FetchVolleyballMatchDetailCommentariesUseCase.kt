/*
 * Fetches the commentary list for one volleyball match as an RxJava Observable via the injected
 * service. init stores the match id, tenant, language and country and returns this. execute then
 * forwards whatever the fields hold, so values never set reach the service as null.
 */
package com.evtedor.livescores.domain.interactors.volleyball.match

import com.evtedor.livescores.data.entities.volleyball.match.VolleyballCommentary
import com.evtedor.livescores.data.repository.volleyball.VolleyballMatchDetailCommentariesService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballMatchDetailCommentariesUseCase @Inject constructor(private val matchDetailCommentary: VolleyballMatchDetailCommentariesService) : UseCase<List<VolleyballCommentary>> {

    override fun execute(): Observable<List<VolleyballCommentary>> {
        // tenant comes second here and in init; keep both orders aligned with the service
        // signature, since all four values are String? and a swap would still compile.
        return matchDetailCommentary.getMatchDetailCommentary(matchId, tenant, language, country)
    }

    private var matchId: String? = null
    private var tenant: String? = null
    private var language: String? = null
    private var country: String? = null

    fun init(matchId: String?,
             tenant: String?,
             language: String?,
             country: String?): FetchVolleyballMatchDetailCommentariesUseCase {
        this.matchId = matchId
        this.tenant = tenant
        this.language = language
        this.country = country
        return this
    }
}
