/*
 * Fetches one player's statistics and unwraps them from the response wrapper.
 */
package com.evtedor.livescores.data.repository.player

import com.evtedor.livescores.data.api.player.PlayerStatsApi
import com.evtedor.livescores.data.entities.football.player.stats.PlayerStatsResponse
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The service takes language, mid, playerMid, but the API receives them as playerMid, mid,
 * language; flatMap passes data on when it is present and otherwise adds no item.
 */
class PlayerStatsService @Inject constructor(private val playerStatsApi: PlayerStatsApi) {

    /** Emits nothing when the answer carries no statistics. */
    fun getPlayerStats(language: String?, mid: String?, playerMid: String?): Observable<PlayerStatsResponse> =
        playerStatsApi.getPlayerStats(playerMid, mid, language).flatMap { it.data?.let { data -> Observable.just(data) } ?: Observable.empty() }
}
