/*
 * Each public method picks a Kind and the matching list from a football, basketball or volleyball
 * favourites holder, then passes them to rows, which builds the list in order. Football lists get
 * the add row, while basketball and volleyball lists end with their last favourite.
 */
package com.evtedor.livescores.domain.converter

import com.evtedor.livescores.domain.capabilities.basketball.favorite.BasketFavoriteContent
import com.evtedor.livescores.domain.capabilities.football.favorite.FavoriteContent
import com.evtedor.livescores.domain.capabilities.volleyball.favorite.VolleyballFavoriteContent
import com.evtedor.livescores.domain.dto.settings.FavoriteDto
import com.evtedor.livescores.domain.dto.settings.FavoriteDto.Kind

/** Favourites become: the explanation row, one row per favourite, then the add row where adding exists. */
object FavoriteConverter {

    @JvmStatic
    fun transformFavoriteTeams(content: FavoriteContent) = rows(Kind.FOOT_TEAM, content.teamContents, true)

    @JvmStatic
    fun transformFavoriteCompetitions(content: FavoriteContent) = rows(Kind.FOOT_COMPETITION, content.competitionContents, true)

    @JvmStatic
    fun transformFavoritePlayer(content: FavoriteContent) = rows(Kind.FOOT_PLAYER, content.playerContents, true)

    @JvmStatic
    fun transformBasketFavoriteTeams(content: BasketFavoriteContent) = rows(Kind.BASKET_TEAM, content.teams, false)

    @JvmStatic
    fun transformBasketFavoriteCompetitions(content: BasketFavoriteContent) = rows(Kind.BASKET_COMPETITION, content.competitions, false)

    @JvmStatic
    fun transformVolleyFavoriteTeams(content: VolleyballFavoriteContent) = rows(Kind.VOLLEY_TEAM, content.teams, false)

    @JvmStatic
    fun transformVolleyFavoriteCompetitions(content: VolleyballFavoriteContent) = rows(Kind.VOLLEY_COMPETITION, content.competitions, false)

    /**
     * With two items and withAdd true, the result is EXPLANATION, ITEM, ITEM, ADD. An empty list
     * still yields the EXPLANATION row, plus ADD when asked.
     */
    private fun rows(kind: Kind, items: List<Any>, withAdd: Boolean): List<FavoriteDto> {
        val rows = ArrayList<FavoriteDto>()
        rows.add(FavoriteDto(FavoriteDto.EXPLANATION, kind))
        // mapTo appends onto rows in place, keeping the items in their given order after the
        // explanation row.
        items.mapTo(rows) { FavoriteDto(FavoriteDto.ITEM, kind, it) }
        if (withAdd) rows.add(FavoriteDto(FavoriteDto.ADD, kind))
        return rows
    }
}
