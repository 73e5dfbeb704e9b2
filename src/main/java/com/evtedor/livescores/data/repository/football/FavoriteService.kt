/*
 * Turns the user's favourite competition, team and player ids into FavoriteContent. Each kind goes
 * to its own FavoriteApi endpoint, and every answer passes through the shared toContent, which
 * builds the domain objects with their builders.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.FavoriteApi
import com.evtedor.livescores.data.entities.football.favorite.DataFavorite
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.favorite.FavoriteContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import io.reactivex.Observable
import javax.inject.Inject

/** Resolves the user's favourite ids into competitions, teams and players. */
class FavoriteService @Inject constructor(private val api: FavoriteApi) {

    fun getCompetitionsFavorites(language: String?, country: String?, competitionIds: List<String>): Observable<FavoriteContent> =
        api.getCompetitions(language, country, competitionIds).map(::toContent)

    fun getTeamsFavorites(language: String?, country: String?, teamIds: List<String>): Observable<FavoriteContent> =
        api.getTeams(language, country, teamIds).map(::toContent)

    /**
     * A null id map is sent as an empty map rather than as null.
     */
    fun getPlayerFavorites(language: String?, country: String?, playerIds: Map<String, String>?): Observable<FavoriteContent> =
        api.getPlayers(language, country, playerIds.orEmpty()).map(::toContent)

    /**
     * Lists the answer omits become empty lists, so FavoriteContent gets all three lists even when
     * the request asked for only one kind.
     */
    private fun toContent(wrapper: ResponseWrapper<DataFavorite>): FavoriteContent {
        // With no data, the no-argument FavoriteContent() is returned instead.
        val data = wrapper.data ?: return FavoriteContent()
        return FavoriteContent(
            data.competitions.orEmpty().map {
                // Numeric ids are turned into text, and a null id into an empty string; uuid and
                // name go to the builder as they are, and a missing area leads to setArea(null).
                CompetitionContent.Builder().setId(it.id?.toString().orEmpty()).setUuid(it.uuid).setName(it.name)
                    .setArea(it.area?.let { area -> AreaContent.Builder().setId(area.id?.toString().orEmpty()).setUuid(area.uuid).setName(area.name).build() })
                    .build()
            },
            data.teams.orEmpty().map { TeamContent.Builder().setId(it.id?.toString().orEmpty()).setUuid(it.uuid).setName(it.name).build() },
            data.players.orEmpty().map {
                // Players keep their first and last names besides the shared id, uuid and name.
                PlayerContent.Builder().setId(it.id?.toString().orEmpty()).setUuid(it.uuid).setName(it.name)
                    .setFirstName(it.firstName).setLastName(it.lastName).build()
            }
        )
    }
}
