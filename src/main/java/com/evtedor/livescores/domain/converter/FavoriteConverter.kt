package com.evtedor.livescores.domain.converter

import com.evtedor.livescores.domain.capabilities.basketball.favorite.BasketFavoriteContent
import com.evtedor.livescores.domain.capabilities.football.favorite.FavoriteContent
import com.evtedor.livescores.domain.capabilities.volleyball.favorite.VolleyballFavoriteContent
import com.evtedor.livescores.domain.dto.settings.FavoriteDto
import com.evtedor.livescores.domain.dto.settings.FavoriteDto.Type

/** Favourites feed contents to list rows, in the order the feed gives them. */
object FavoriteConverter {
    private fun rows(type: Type, contents: List<Any>) = contents.map { FavoriteDto(type, it) }

    fun transformFavoriteTeams(content: FavoriteContent) = rows(Type.FOOT_TEAM, content.teamContents)
    fun transformFavoriteCompetitions(content: FavoriteContent) = rows(Type.FOOT_COMPETITION, content.competitionContents)
    fun transformFavoritePlayer(content: FavoriteContent) = rows(Type.FOOT_PLAYER, content.playerContents)
    fun transformBasketFavoriteTeams(content: BasketFavoriteContent) = rows(Type.BASKET_TEAM, content.teams)
    fun transformBasketFavoriteCompetitions(content: BasketFavoriteContent) = rows(Type.BASKET_COMPETITION, content.competitions)
    fun transformVolleyFavoriteTeams(content: VolleyballFavoriteContent) = rows(Type.VOLLEY_TEAM, content.teams)
    fun transformVolleyFavoriteCompetitions(content: VolleyballFavoriteContent) = rows(Type.VOLLEY_COMPETITION, content.competitions)
}
