/*
 * Fetches popular items as a use case: init stores language, country and an optional sport filter
 * and returns the same instance, and execute picks the service call that matches that sport.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.repository.football.PopularService
import com.evtedor.livescores.domain.capabilities.football.popular.PopularItemsDto
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.presentation.match.SportFilter

import io.reactivex.Observable

import javax.inject.Inject

class FetchPopularsUseCase @Inject constructor(private var popularFeed: PopularService) :
        UseCase<PopularItemsDto> {
    private  var language :String ? = null
    private var  country :String ? = null

    private var sportFilter: SportFilter? = null

    override fun execute(): Observable<PopularItemsDto> {
        // A null filter and any filter other than basketball, volleyball or rugby both end up
        // calling getPopulars.
        if (sportFilter == null) {
            return popularFeed.getPopulars(language,country)
        } else {
            return when (sportFilter) {
                SportFilter.BASKETBALL -> {
                    return popularFeed.getBasketPopulars(language, country)
                }
                SportFilter.VOLLEYBALL -> {
                    return popularFeed.getVolleyPopulars(language, country)
                }
                SportFilter.RUGBY -> {
                    return popularFeed.getRugbyPopulars(language, country)
                }
                else -> {
                    return popularFeed.getPopulars(language, country)
                }
            }
        }
    }

    /**
     * The two-argument init clears the filter, so an instance reused after an earlier basketball
     * request goes back to the default list.
     */
    fun init(language:String?, country :String ?): FetchPopularsUseCase {
        this.language = language
        this.country = country
        this.sportFilter = null
        return this
    }

    /**
     * Passing null for sportFilter gives the same result as the two-argument init.
     */
    fun init(language:String?, country :String?,sportFilter :SportFilter?): FetchPopularsUseCase {
        this.language = language
        this.country = country
        this.sportFilter = sportFilter
        return this
    }
}
