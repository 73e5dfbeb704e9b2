/*
 * List item grouping the rows of one betting market with that market's model, an optional tab
 * position and nullable live, post- and pre-match flags; unlike the row items, it is not
 * Parcelable.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel

 data class MatchBettingMarketItemsGroupOtherRow(
    val marketItemRowList :List<DisplayableItem>,
    val market : BettingMarketModel,
    val bettingTabPosition :Int?,
    val hasLiveBetting :Boolean?,
    val isPostMatch:Boolean?=null, val isLiveMatch:Boolean?=null, private val isPreMatch:Boolean?=null):
    DisplayableItem
