/*
 * Loads one tennis match page by UUID, language and country, then turns the raw answer into
 * TennisMatchPageContent through TennisMatchPageFactory.
 */
package com.evtedor.livescores.data.repository.tennis

import com.evtedor.livescores.data.api.tennis.TennisMatchApi
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchPageContent
import com.evtedor.livescores.domain.factory.tennis.TennisMatchPageFactory
import io.reactivex.Observable
import javax.inject.Inject

class TennisMatchService @Inject constructor(private val tennisMatchApi: TennisMatchApi) {
    /**
     * The arguments reach the API in a different order: the match UUID goes first there, then
     * language and country.
     */
    fun getMatch(language: String?, country: String?, matchUuid: String?): Observable<TennisMatchPageContent> =
            tennisMatchApi.getMatch(matchUuid, language, country).map { TennisMatchPageFactory.transformMatchPage(it) }
}
