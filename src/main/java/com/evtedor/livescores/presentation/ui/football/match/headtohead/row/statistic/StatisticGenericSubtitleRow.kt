/*
 * A section subtitle; the average and comparison sections pass true for isAdditionInfo.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class StatisticGenericSubtitleRow(val title: String?, val isAdditionInfo: Boolean) : DisplayableItem
