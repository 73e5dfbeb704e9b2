/*
 * Fetches the TV broadcast listing for a date range through the injected API and reshapes each
 * response into a BroadcastListContent holding just the list of broadcasts.
 */
package com.evtedor.livescores.data.repository

import com.evtedor.livescores.data.api.SportsOnTvBroadcastApi
import com.evtedor.tvchannels.model.BroadcastListContent

import io.reactivex.Observable

import javax.inject.Inject

class SportsOnTvBroadcastService @Inject constructor(private val sportsOnTvBroadcastApi: SportsOnTvBroadcastApi) {

    fun getSportsOnTvBroadcast(language: String, country: String, realCountry: String,
                               startDate: String, endDate: String):Observable<BroadcastListContent> {
        return sportsOnTvBroadcastApi.getSportsOnTvBroadcast(language, country, realCountry, startDate, endDate)
                .map {
                   // A missing data block or a missing broadcasts list yields an empty listing
                   // rather than null.
                   BroadcastListContent(it.data?.broadcasts?: emptyList())
                }
    }
}
