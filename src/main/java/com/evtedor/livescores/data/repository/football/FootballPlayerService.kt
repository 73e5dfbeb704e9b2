/*
 * Fetches player pages and a player's match list from the player API and maps each response
 * through a factory into domain objects. A player can be looked up by id or by UUID. Both lookups
 * share one page factory, so they yield the same PlayerPageContent shape.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.FootballPlayerApi
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent
import com.evtedor.livescores.domain.capabilities.football.player.matches.PlayerMatchesPageDto
import com.evtedor.livescores.domain.factory.football.player.PlayerMatchesFactory
import com.evtedor.livescores.domain.factory.football.player.PlayerPageFactory
import io.reactivex.Observable
import javax.inject.Inject

class FootballPlayerService
@Inject
constructor(
    private val footballPlayerApi: FootballPlayerApi,
    private val playerPageFactory: PlayerPageFactory,
    private val playerMatchesFactory: PlayerMatchesFactory
) {
    fun getPlayerById(language: String, country: String, playerId: String): Observable<PlayerPageContent> {
        return footballPlayerApi.getPlayerById(language, country, playerId).map(playerPageFactory::convert)
    }

    fun getPlayerByUuid(language: String, country: String, playerUuid: String): Observable<PlayerPageContent> {
        return footballPlayerApi.getPlayerByUuid(language, country, playerUuid).map(playerPageFactory::convert)
    }

    // Nullable arguments are passed through unchanged. No error fallback is applied, so API
    // failures reach the subscriber as onError.
    fun getPlayerMatchesById(language: String?, country: String?, playerId: String?, seasonId: String?, timezone: String?): Observable<PlayerMatchesPageDto> {
        return footballPlayerApi.getPlayerMatchesById(language, country, playerId, seasonId, timezone).map(playerMatchesFactory::convert)
    }
}
