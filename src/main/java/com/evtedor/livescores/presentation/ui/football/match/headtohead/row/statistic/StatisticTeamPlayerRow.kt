/*
 * Pairs the n-th home entry with the n-th away entry; the crest fields carry player ids, and
 * either side may be null.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class StatisticTeamPlayerRow(
    val homeValue: String?, val awayValue: String?, val homeCrest: String?, val awayCrest: String?,
    val homeName: String?, val awayName: String?, val last: Boolean, val zebra: Boolean
) : DisplayableItem
