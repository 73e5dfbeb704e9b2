/*
 * Loads the football match list for one query and converts it with FootballMatchesConverter.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.FootballMatchesApi
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.factory.football.match.FootballMatchesConverter
import io.reactivex.Observable
import javax.inject.Inject

class FootballMatchesService @Inject constructor(private val api: FootballMatchesApi, private val converter: FootballMatchesConverter) {

    /**
     * All six filters are forwarded unchanged and in the same order, null ones included; the
     * converter receives the whole answer.
     */
    fun getMatches(language: String?, country: String?, playing: String?, order: String?, extendedPeriod: String?,
                   date: String?): Observable<List<MatchContent>> =
        api.getMatches(language, country, playing, order, extendedPeriod, date).map(converter::convert)
}
