/*
 * Loads one basketball team page by uuid and converts the answer with BasketTeamFactory.
 */
package com.evtedor.livescores.data.repository.basketball

import com.evtedor.livescores.data.api.basketball.BasketTeamApi
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent
import com.evtedor.livescores.domain.factory.basketball.BasketTeamFactory
import io.reactivex.Observable
import javax.inject.Inject

class BasketTeamService @Inject constructor(private val api: BasketTeamApi) {

    /**
     * seasonUuid goes both to the request and to the factory, and the factory receives the data
     * object even when it is null.
     */
    fun getTeamByUuid(language: String?, country: String?, teamUuid: String?, seasonUuid: String?): Observable<BasketTeamPageContent> =
        api.getTeamByUuid(language, country, teamUuid, seasonUuid).map { BasketTeamFactory.transformTeamPage(it.data, seasonUuid) }
}
