/*
 * init stores the request parameters and execute passes them unchanged to BasketBettingService,
 * returning the service's Observable as it is. Repeated execute calls reuse the last values given
 * to init.
 */
package com.evtedor.livescores.domain.interactors.basketball

import com.evtedor.livescores.data.repository.basketball.BasketBettingService
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.interactors.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/** The basketball matches of a period that carry odds. Call init before execute. */
class FetchBasketBettingUseCase @Inject constructor(private val bettingService: BasketBettingService) : UseCase<List<BasketMatchContent>> {
    /**
     * All parameters start null, so an execute before init sends nulls to the service.
     */
    private var language: String? = null
    private var country: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var playing: String? = null
    private var bookmakers: List<String>? = null
    private var realCountry: String? = null

    fun init(language: String?, country: String?, startDate: String?, endDate: String?, playing: String?, bookmakers: List<String>?,
             realCountry: String?) = apply {
        this.language = language
        this.country = country
        this.startDate = startDate
        this.endDate = endDate
        this.playing = playing
        // The list reference is kept as given, so later changes by the caller reach the next
        // execute.
        this.bookmakers = bookmakers
        this.realCountry = realCountry
    }

    override fun execute(): Observable<List<BasketMatchContent>> =
        bettingService.getBasketBettingMatches(language, country, startDate, endDate, playing, bookmakers, realCountry)
}
