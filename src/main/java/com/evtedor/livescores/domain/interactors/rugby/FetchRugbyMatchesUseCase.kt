/*
 * Loads the rugby match list from the matches service. init stores six filter values and returns
 * the same instance, and execute forwards them in a fixed order. All fields are nullable and start
 * as null, so executing before init sends six nulls.
 */
package com.evtedor.livescores.domain.interactors.rugby

import com.evtedor.livescores.data.repository.rugby.RugbyMatchesService
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchRugbyMatchesUseCase @Inject constructor(
        private val matchesFeed: RugbyMatchesService
) : UseCase<List<RugbyMatchContent>> {

    private var language: String? = null
    private var country: String? = null
    private var order: String? = null
    private var extendedPeriod: String? = null
    private var date: String? = null
    private var playing: String? = null

    /**
     * Of the parameters, only order may be null, but the fields themselves accept null either way.
     */
    fun init(
            language: String,
            country: String,
            playing: String,
            order: String?,
            extendedPeriod: String,
            date: String
    ): FetchRugbyMatchesUseCase {
        this.language = language
        this.country = country
        this.date = date
        this.playing = playing
        this.order = order
        this.extendedPeriod = extendedPeriod
        return this
    }

    override fun execute(): Observable<List<RugbyMatchContent>> {
        // Forwards the values in init's parameter order (language, country, playing, order,
        // extendedPeriod, date). This differs from the order in which the fields are declared, so
        // the argument positions must be kept in step with the service signature.
        return matchesFeed.getMatches(language, country, playing,order, extendedPeriod, date)
    }
}
