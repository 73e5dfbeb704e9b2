package com.evtedor.livescores.data.api.player

import com.evtedor.livescores.data.entities.football.player.stats.PlayerStatsResponse
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Player statistics feed. */
interface PlayerStatsApi {
    @GET("/player-service/soccer/player/{id}/stats")
    fun getPlayerStats(@Path("id") playerMid: String?, @Query("language") language: String?,
                       @Query("match_mid") mid: String?): Observable<ResponseWrapper<PlayerStatsResponse>>
}
