/*
 * Heading with both teams and a category selector. spinnerPosition is the chosen filter's enum
 * ordinal, and statType names the filter family it belongs to.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.StatType

data class StatisticTeamCategoryFilterRow(
    val homeCrest: String?, val awayCrest: String?, val homeName: String?, val awayName: String?,
    val statType: StatType, val spinnerPosition: Int
) : DisplayableItem
