package com.evtedor.livescores.data.repository.player

import com.evtedor.livescores.data.api.player.PlayerStatsApi
import com.evtedor.livescores.data.entities.football.player.stats.PlayerStatsResponse
import io.reactivex.Observable
import javax.inject.Inject

class PlayerStatsService @Inject constructor(private val api: PlayerStatsApi) {
    fun getPlayerStats(language: String?, mid: String?, playerMid: String?): Observable<PlayerStatsResponse> =
        api.getPlayerStats(playerMid, language, mid).map { it.data }
}
