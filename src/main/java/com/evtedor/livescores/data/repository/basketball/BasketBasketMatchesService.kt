/*
 * Fetches basketball match lists from BasketMatchesApi and turns the data of each response into
 * BasketMatchContent items through BasketMatchesFactory.
 */
package com.evtedor.livescores.data.repository.basketball

import com.evtedor.livescores.data.api.basketball.BasketMatchesApi
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.factory.basketball.BasketMatchesFactory
import io.reactivex.Observable
import javax.inject.Inject

class BasketBasketMatchesService @Inject constructor(private val api: BasketMatchesApi) {

    /**
     * All filter arguments pass to the API unchanged and in the same order; each API emission
     * yields one transformed list.
     */
    fun getMatches(language: String?, country: String?, playing: String?, order: String?, extendedPeriod: String?,
                   date: String?): Observable<List<BasketMatchContent>> =
        api.getMatches(language, country, playing, order, extendedPeriod, date).map { BasketMatchesFactory.transformMatches(it.data) }
}
