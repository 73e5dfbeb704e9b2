package com.evtedor.livescores.data.api.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VolleyballPlayerProfileApi {
    @GET("/player-service/volleyball/player/{playerUuid}")
    fun getVolleyballPlayerByUuid(@Query("language") language: String?,
                                  @Path("playerUuid") playerUuid: String?,
                                  @Query("tz") timezone: String?): Observable<ResponseWrapper<PlayerData>>
}
