/*
 * Asks DaznApi for a match's DaznStatus, by id or by uuid, and reduces it to a DaznContent through
 * the shared toContent.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.DaznApi
import com.evtedor.livescores.data.entities.football.dazn.DaznStatus
import com.evtedor.livescores.domain.capabilities.football.match.DaznContent
import io.reactivex.Observable
import javax.inject.Inject

class DaznService @Inject constructor(private val api: DaznApi) {

    fun getDaznStatusForMatchId(language: String?, country: String?, matchId: String?, location: String?): Observable<DaznContent> =
        api.getStatusForMatchId(language, country, matchId, location).map(::toContent)

    fun getDaznStatusForMatchUuid(language: String?, country: String?, matchUuid: String?, location: String?): Observable<DaznContent> =
        api.getStatusForMatchUuid(language, country, matchUuid, location).map(::toContent)

    /**
     * Only an available status with a non-empty url yields DaznContent(true, url); an available
     * status with a null or empty url, or one that is not available, gives DaznContent.EMPTY_DAZN.
     */
    private fun toContent(status: DaznStatus) =
        if (status.available && !status.url.isNullOrEmpty()) DaznContent(true, status.url) else DaznContent.EMPTY_DAZN
}
