/*
 * One side-by-side comparison line; the builders set isZebra on odd indexes and isLastItem on a
 * section's final row.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic

import com.evtedor.livescores.domain.capabilities.football.stats.BothTeamStatContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class StatisticGenericComparingRow(val bothTeamStatContent: BothTeamStatContent?, val isZebra: Boolean?, val isLastItem: Boolean?) : DisplayableItem
