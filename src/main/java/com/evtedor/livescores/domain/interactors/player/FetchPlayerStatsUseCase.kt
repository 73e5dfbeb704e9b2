/*
 * Fetches one player's statistics from the player stats service. Its fields start as null, so
 * execute can run without init and then sends nulls to the service.
 */
package com.evtedor.livescores.domain.interactors.player

import com.evtedor.livescores.data.entities.football.player.stats.PlayerStatsResponse
import com.evtedor.livescores.data.repository.player.PlayerStatsService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchPlayerStatsUseCase @Inject constructor(private var playerStatsService: PlayerStatsService) : UseCase<PlayerStatsResponse> {

    private var language: String? = null
    private var mid: String? = null
    private var playerMid: String? = null

    /**
     * Accepts nulls and overwrites all three fields, then returns this so execute can be chained
     * onto the call.
     */
    fun init(language: String?, mid: String?, playerMid: String?): FetchPlayerStatsUseCase {
        this.language = language
        this.mid = mid
        this.playerMid = playerMid
        return this
    }

    /**
     * The service reads the field values as they are when execute is called, so a later init
     * affects only later executions.
     */
    override fun execute(): Observable<PlayerStatsResponse> =
            playerStatsService.getPlayerStats(language, mid, playerMid)

}
