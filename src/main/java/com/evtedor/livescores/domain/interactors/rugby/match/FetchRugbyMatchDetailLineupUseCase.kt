/*
 * Loads rugby match lineups. init records the match id, language and country on the instance and
 * returns it, and execute forwards those values unchanged to the lineups service. The fields start
 * as null and are held in mutable state, so one instance keeps the last parameters until init is
 * called again.
 */
package com.evtedor.livescores.domain.interactors.rugby.match

import com.evtedor.livescores.data.entities.rugby.match.RugbyLineups
import com.evtedor.livescores.data.repository.rugby.RugbyMatchDetailLineupsService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchRugbyMatchDetailLineupUseCase @Inject constructor(
    private val matchDetailLineup: RugbyMatchDetailLineupsService
) : UseCase<RugbyLineups> {
    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null

    override fun execute(): Observable<RugbyLineups> {
        return matchDetailLineup.getMatchDetailLineups(matchId, language, country)
    }

    fun init(matchId: String?, language: String?, country: String?): FetchRugbyMatchDetailLineupUseCase {
        this.matchId = matchId
        this.language = language
        this.country = country
        return this
    }
}
