/*
 * Fetches lists of popular items for a language and country, with one method per sport, and each
 * method calls its own API endpoint. Every response goes through the single injected factory, so
 * all sports share one PopularItemsDto shape.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.PopularApi
import com.evtedor.livescores.domain.capabilities.football.popular.PopularItemsDto
import com.evtedor.livescores.domain.factory.football.popular.PopularItemsFactory
import io.reactivex.Observable
import javax.inject.Inject

class PopularService @Inject constructor(private val popularApi: PopularApi, private val factory: PopularItemsFactory) {

    /**
     * There is no error fallback here, so a failed request reaches the subscriber as onError, as
     * in the three sport variants below.
     */
    fun getPopulars(language: String?, country: String?, ): Observable<PopularItemsDto> {
        return popularApi.getPopularItems(language, country).map(factory::convert)
    }
    fun getBasketPopulars(language: String?, country: String?): Observable<PopularItemsDto> {
        return popularApi.getBasketPopularItems(language, country).map(factory::convert)
    }

    fun getVolleyPopulars(language: String?, country: String?): Observable<PopularItemsDto> {
        return popularApi.getVolleyPopularItems(language, country).map(factory::convert)
    }

    fun getRugbyPopulars(language: String?, country: String?): Observable<PopularItemsDto> {
        return popularApi.getRugbyPopularItems(language, country).map(factory::convert)
    }
}
