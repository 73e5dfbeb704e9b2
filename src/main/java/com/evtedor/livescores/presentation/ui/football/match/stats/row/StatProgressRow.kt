package com.evtedor.livescores.presentation.ui.football.match.stats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * One statistic compared between the sides as two bars. [emptyFavorite] names the statistic a user can follow
 * (e.g. "CORNERS"); empty when it can't be followed.
 */
class StatProgressRow(
    val category: String,
    val homeValue: Float,
    val awayValue: Float,
    val isLastItem: Boolean = false,
    hasAnimation: Boolean = false,
    emptyFavorite: String = "",
    val matchId: String = "",
    isFavoriteHomeTeam: Boolean = false,
    isFavoriteAwayTeam: Boolean = false,
    isStatDetailFavoriteAdd: Boolean = false,
    isStatDetailFavoriteCard: Boolean = false
) : DisplayableItem {

    constructor(category: String, homeValue: Int, awayValue: Int, isLastItem: Boolean = false) :
            this(category, homeValue.toFloat(), awayValue.toFloat(), isLastItem)

    var decimalPartSize: Int = 0
    var teamAText: String? = null
    var teamBText: String? = null
    val statType: String = emptyFavorite
    val isLive: Boolean = hasAnimation
    var isHomeFavorite: Boolean = isFavoriteHomeTeam
    var isAwayFavorite: Boolean = isFavoriteAwayTeam
    val isCardFavoriteEnable: Boolean = isStatDetailFavoriteAdd
    val isCornerFavoriteEnable: Boolean = isStatDetailFavoriteCard
}
