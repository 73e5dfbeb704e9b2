/*
 * Loads the players of a selected team: init stores the team id and language and returns this
 * instance, and execute asks the lineup service for that team's players.
 */
package com.evtedor.livescores.domain.interactors.mylineup

import com.evtedor.livescores.data.repository.mylineup.MyTeamLineupService
import com.evtedor.livescores.domain.capabilities.mylineup.search.Player
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchMyTeamLineupSelectedTeamPlayersUseCase @Inject constructor(
    private val myTeamLineupService: MyTeamLineupService
) : UseCase<List<Player>> {

    private lateinit var language: String
    private lateinit var selectedTeamMid: String

    /**
     * Throws if init has not run first, because both fields are lateinit.
     */
    override fun execute(): Observable<List<Player>> = myTeamLineupService.getSelectedTeamPlayers(selectedTeamMid, language)

    fun init(selectedTeamMid: String, language: String) = apply {
        this.language = language
        this.selectedTeamMid = selectedTeamMid
    }
}
