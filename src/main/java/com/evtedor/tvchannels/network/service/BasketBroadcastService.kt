/*
 * Fetches basketball broadcasts through BasketBroadcastApi and unwraps the response into
 * BroadcastListContent, replacing any failure with an empty list.
 */
package com.evtedor.tvchannels.network.service

import com.evtedor.tvchannels.model.BroadcastListContent
import com.evtedor.tvchannels.network.api.BasketBroadcastApi
import io.reactivex.Observable
import javax.inject.Inject

class BasketBroadcastService @Inject constructor(private val basketBroadcastApi: BasketBroadcastApi) {

    fun getBasketBroadcast(language: String,
                           country: String,
                           realCountry: String,
                           startDate: String,
                           endDate: String): Observable<BroadcastListContent> {
        // A null data payload gives an empty list, and onErrorReturn turns any error from the
        // request or the map into empty content, so subscribers get no channels instead of
        // onError.
        return basketBroadcastApi.getBasketBroadcast(language, country, realCountry, startDate, endDate)
                .map { BroadcastListContent(it.data?.broadcasts ?: emptyList()) }
                .onErrorReturn { error ->
                    error.message
                    BroadcastListContent(emptyList())
                }
    }

}
