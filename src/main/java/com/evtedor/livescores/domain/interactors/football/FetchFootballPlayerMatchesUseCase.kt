/*
 * Fetches a page of a football player's matches as a use case: init stores language, country,
 * player id, season ids and team id and returns the same instance, and execute passes them to the
 * injected player service.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.repository.football.FootballPlayerService
import com.evtedor.livescores.domain.capabilities.football.player.matches.PlayerMatchesPageDto
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchFootballPlayerMatchesUseCase @Inject constructor(private var playerFeed: FootballPlayerService) :
        UseCase<PlayerMatchesPageDto> {
    private  var language :String ? = null
    private var  country :String ? = null
    private var playerIdentifier: String? = null
    private  var seasonIds: String ? = null
    private var teamId: String? = null

    override fun execute(): Observable<PlayerMatchesPageDto> {
        // The service takes teamId before seasonIds, the reverse of init's parameter order, so
        // keep the arguments matched by name when either signature changes.
        return playerFeed.getPlayerMatchesById(language,country,playerIdentifier,teamId,seasonIds)
    }

    fun init(language:String?, country :String ?, playerIdentifier: String?,seasonIds: String?,teamId: String?): FetchFootballPlayerMatchesUseCase {
        this.language = language
        this.country = country
        this.playerIdentifier = playerIdentifier
        this.seasonIds = seasonIds
        this.teamId = teamId
        return this
    }
}
