/*
 * Builds the URL with the player in the path and the match as the match_id query value. The reply
 * comes as ResponseWrapper<PlayerStatsResponse>.
 */
package com.evtedor.livescores.data.api.player

import com.evtedor.livescores.data.entities.football.player.stats.PlayerStatsResponse
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Player statistics feed: a player's figures in a match. */
interface PlayerStatsApi {
    /**
     * playerMid is a path segment, so a null value fails the request build. mid and language are
     * dropped from the query when null.
     */
    @GET("/player-service/soccer/player/{playerMid}/stats")
    fun getPlayerStats(@Path("playerMid") playerMid: String?,
                       @Query("match_id") mid: String?,
                       @Query("language") language: String?): Observable<ResponseWrapper<PlayerStatsResponse>>
}
