/*
 * Declares the Retrofit call that fetches a volleyball player's profile by uuid, wrapped in
 * ResponseWrapper.
 */
package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballPlayerProfileApi {
    /** FetchVolleyballPlayerProfileUseCase hands over the player, the language and the country in this order. */
    @GET("/player-service/volleyball/player/{playerUuid}")
    fun getVolleyballPlayerByUuid(@Path("playerUuid") playerUuid: String?,
                                  @Query("language") language: String?,
                                  @Query("country") country: String?): Observable<ResponseWrapper<PlayerData>>
}
