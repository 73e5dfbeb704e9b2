/*
 * Football player calls: the player's profile by id or uuid from /api/player/, and the player's
 * matches for a season from the player service.
 */
package com.evtedor.livescores.data.api.football

import com.evtedor.livescores.data.entities.football.player.DataPlayer
import com.evtedor.livescores.data.entities.football.player.matches.PlayerMatchesResponse
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FootballPlayerApi {
    @GET("/api/player/")
    fun getPlayerById(@Query("language") language: String?, @Query("country") country: String?,
                      @Query("player_id") playerId: String?): Observable<ResponseWrapper<DataPlayer>>

    /**
     * Identical to getPlayerById, but keyed by player_uuid.
     */
    @GET("/api/player/")
    fun getPlayerByUuid(@Query("language") language: String?, @Query("country") country: String?,
                        @Query("player_uuid") playerUuid: String?): Observable<ResponseWrapper<DataPlayer>>

    /**
     * Unlike the profile calls, here the id is a path segment, so a null playerId fails when the
     * request is built. season_id and tz are query values and are dropped when null.
     */
    @GET("/player-service/soccer/player/{id}/matches")
    fun getPlayerMatchesById(@Query("language") language: String?, @Query("country") country: String?, @Path("id") playerId: String?,
                             @Query("season_id") seasonId: String?,
                             @Query("tz") timezone: String?): Observable<ResponseWrapper<PlayerMatchesResponse>>
}
