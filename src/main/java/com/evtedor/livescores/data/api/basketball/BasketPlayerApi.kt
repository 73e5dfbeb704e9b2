/*
 * A single Retrofit call that loads a basketball player by uuid, wrapped in ResponseWrapper.
 */
package com.evtedor.livescores.data.api.basketball

import com.evtedor.livescores.data.entities.basketball.player.DataBasketPlayer
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface BasketPlayerApi {
    /**
     * player_uuid is a query value, so a null uuid is simply left out of the URL rather than
     * failing the request.
     */
    @GET("/basket/api/player/")
    fun getPlayerByUuid(@Query("language") language: String?, @Query("country") country: String?,
                        @Query("player_uuid") playerUuid: String?): Observable<ResponseWrapper<DataBasketPlayer>>
}
