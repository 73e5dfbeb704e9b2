/*
 * Loads a single football match page, by numeric id or by uuid; both go through
 * FootballMatchPageFactory.convert.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.FootballMatchApi
import com.evtedor.livescores.domain.capabilities.football.match.MatchPageContent
import com.evtedor.livescores.domain.factory.football.match.FootballMatchPageFactory
import io.reactivex.Observable
import javax.inject.Inject

class FootballMatchService @Inject constructor(private val api: FootballMatchApi, private val factory: FootballMatchPageFactory) {

    /**
     * Only the addressing differs between the two methods; the factory receives the answer with no
     * null handling here.
     */
    fun getMatchById(language: String?, country: String?, matchId: String?): Observable<MatchPageContent> =
        api.getMatchById(language, country, matchId).map(factory::convert)

    fun getMatchByUuid(language: String?, country: String?, matchUuid: String?): Observable<MatchPageContent> =
        api.getMatchByUuid(language, country, matchUuid).map(factory::convert)
}
