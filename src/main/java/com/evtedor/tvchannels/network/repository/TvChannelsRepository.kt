/*
 * Offers one parameterless Observable of BroadcastListContent per sport: football, basketball,
 * volleyball and rugby.
 */
package com.evtedor.tvchannels.network.repository

import com.evtedor.tvchannels.model.BroadcastListContent
import io.reactivex.Observable

interface TvChannelsRepository {
    fun getFootballBroadcast(): Observable<BroadcastListContent>
    fun getBasketBroadcast(): Observable<BroadcastListContent>
    fun getVolleyBroadcast(): Observable<BroadcastListContent>
    fun getRugbyBroadcast(): Observable<BroadcastListContent>
}
