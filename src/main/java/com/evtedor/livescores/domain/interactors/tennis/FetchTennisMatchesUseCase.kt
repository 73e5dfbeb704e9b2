/*
 * Fetches a list of tennis matches. init stores six filter values on the instance and returns it,
 * and execute sends them to the matches service in the same order they were given.
 */
package com.evtedor.livescores.domain.interactors.tennis

import com.evtedor.livescores.data.repository.tennis.TennisMatchesService
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchTennisMatchesUseCase @Inject constructor(private val matchesFeed: TennisMatchesService) : UseCase<List<TennisMatchContent>> {
    /**
     * The fields start as empty strings rather than null. An execute before init therefore sends
     * empty strings for all six parameters.
     */
    private var language: String? = ""
    private var country: String? = ""
    private var playing: String? = ""
    private var order: String? = ""
    private var extendedPeriod: String? = ""
    private var date: String? = ""

    /**
     * The nullable arguments replace the defaults as given, so passing null here replaces the
     * empty string with null.
     */
    fun init(language: String?, country: String?, playing: String?, order: String?,
             extendedPeriod: String?, date: String?): FetchTennisMatchesUseCase {
        this.language = language
        this.country = country
        this.playing = playing
        this.order = order
        this.extendedPeriod = extendedPeriod
        this.date = date
        return this
    }

    override fun execute(): Observable<List<TennisMatchContent>> {
        return matchesFeed.getMatches(this.language, this.country, this.playing, this.order, this.extendedPeriod, this.date)
    }
}
