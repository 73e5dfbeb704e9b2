/*
 * Fetches volleyball matches. init stores six filter values and returns the instance, and execute
 * forwards them to the matches service.
 */
package com.evtedor.livescores.domain.interactors.volleyball

import com.evtedor.livescores.data.repository.volleyball.VolleyballMatchesService
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballMatchesUseCase @Inject constructor(private val matchesFeed: VolleyballMatchesService) : UseCase<List<VolleyballMatchContent>> {
    private var language: String? = null
    private var country: String? = null
    private var date: String? = null
    private var playing: String? = null
    private var order: String? = null
    private var extendedPeriod: String? = null

    /**
     * Only order may be null in this signature. The fields themselves are nullable and start null,
     * so an execute before init sends nulls. The assignment order differs from the parameter
     * order, but each value reaches the service as language, country, playing, order,
     * extendedPeriod, date.
     */
    fun init(language: String, country: String, playing: String, order: String?, extendedPeriod: String, date: String): FetchVolleyballMatchesUseCase {
        this.language = language
        this.country = country
        this.date = date
        this.playing = playing
        this.order = order
        this.extendedPeriod = extendedPeriod
        return this
    }

    override fun execute(): Observable<List<VolleyballMatchContent>> {
        return matchesFeed.getMatches(language, country, playing, order, extendedPeriod, date)
    }
}
