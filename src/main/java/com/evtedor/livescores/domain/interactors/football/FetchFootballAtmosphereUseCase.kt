/*
 * Fetches one page of atmosphere posts for a match and tenant, using values stored by init and
 * passed to the atmosphere service when execute runs.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.repository.football.FootballAtmosphereService
import com.evtedor.livescores.domain.capabilities.football.match.atmosphere.MatchAtmosphere
import com.evtedor.livescores.domain.interactors.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class FetchFootballAtmosphereUseCase @Inject constructor(private val footballAtmosphereService: FootballAtmosphereService) : UseCase<List<MatchAtmosphere>> {

    /**
     * Without init, execute requests page 0 with an empty match UUID and tenant.
     */
    private var matchUUID: String= ""
    private var page: Int = 0
    private var tenant: String = ""


    override fun execute(): Observable<List<MatchAtmosphere>> {
        return footballAtmosphereService.getAtmosphereList(matchUUID, page, tenant)
    }

    /**
     * Returns this same instance for chaining, and each call replaces all three values.
     */
    fun init(matchUUID: String, page: Int, tenant: String): FetchFootballAtmosphereUseCase {
        this.matchUUID = matchUUID
        this.page = page
        this.tenant = tenant
        return this
    }
}
