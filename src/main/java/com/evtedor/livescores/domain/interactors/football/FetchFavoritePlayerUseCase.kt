/*
 * Fetches favorite data for a set of players. init turns the list of player ids into indexed
 * query-style keys, and execute passes them with the locale to the favorite service.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.repository.football.FavoriteService
import com.evtedor.livescores.domain.capabilities.football.favorite.FavoriteContent
import com.evtedor.livescores.domain.interactors.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class FetchFavoritePlayerUseCase @Inject
constructor(private val favoriteFeed: FavoriteService) : UseCase<FavoriteContent> {
    private var language: String? = null
    private var country: String? = null
    // Null until init runs, so execute before init sends null for the locale and the ids.
    private var playerIds: Map<String,String>? = null

    override fun execute(): Observable<FavoriteContent> {
        return favoriteFeed.getPlayerFavorites(language, country, playerIds)
    }

    fun init(language: String?, country: String?, playerIds: List<String>): FetchFavoritePlayerUseCase {
        this.language = language
        this.country = country
        this.playerIds = setPlayerIds(playerIds)
        return this
    }

    // Builds keys from list positions, so ["a","b"] becomes {player_ids[0]=a, player_ids[1]=b}. An
    // empty list gives an empty map, and duplicate ids keep separate keys.
    private fun setPlayerIds(playerIds: List<String>): MutableMap<String, String> {
        val mutable = mutableMapOf<String, String>()
        playerIds.forEachIndexed { idx, element ->
            mutable["player_ids[$idx]"] = element
        }
        return mutable
    }
}
