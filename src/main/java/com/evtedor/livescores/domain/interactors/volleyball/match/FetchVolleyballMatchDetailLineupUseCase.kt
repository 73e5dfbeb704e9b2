/*
 * Fetches lineups for one volleyball match as an RxJava Observable, passing a match id, language
 * and country that init stored beforehand. The instance keeps these in mutable fields, so reusing
 * it for another match requires calling init again.
 */
package com.evtedor.livescores.domain.interactors.volleyball.match

import com.evtedor.livescores.data.entities.volleyball.match.VolleyballLineupsDetail
import com.evtedor.livescores.data.repository.volleyball.VolleyballMatchDetailLineupsService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballMatchDetailLineupUseCase @Inject constructor(private val matchDetailLineup: VolleyballMatchDetailLineupsService) : UseCase<VolleyballLineupsDetail> {

    override fun execute(): Observable<VolleyballLineupsDetail> {
        return matchDetailLineup.getMatchDetailLineups(matchId, language, country)
    }

    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null

    fun init(matchId: String?,
             language: String?,
             country: String?): FetchVolleyballMatchDetailLineupUseCase {
        // Each call overwrites every field, so an argument passed as null clears an earlier value.
        this.matchId = matchId
        this.language = language
        this.country = country
        return this
    }
}
