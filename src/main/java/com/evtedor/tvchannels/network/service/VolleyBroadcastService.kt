/*
 * Fetches volleyball broadcasts through VolleyBroadcastApi and unwraps the ResponseWrapper into
 * BroadcastListContent.
 */
package com.evtedor.tvchannels.network.service

import com.evtedor.tvchannels.model.BroadcastListContent
import com.evtedor.tvchannels.network.api.VolleyBroadcastApi
import io.reactivex.Observable
import javax.inject.Inject

class VolleyBroadcastService @Inject constructor(private val volleyBroadcastApi: VolleyBroadcastApi){

    fun getVolleyBroadcast(language: String,
                           country: String,
                           realCountry: String,
                           startDate: String,
                           endDate: String): Observable<BroadcastListContent> {
        // A null data payload gives an empty list; there is no onErrorReturn here, so network and
        // parsing errors reach the subscriber as onError.
        return volleyBroadcastApi.getVolleyBroadcast(language, country, realCountry, startDate, endDate)
                .map { BroadcastListContent(it.data?.broadcasts ?: emptyList()) }
    }

}
