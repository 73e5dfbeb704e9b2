/*
 * One outcome line: a count and its truncated percentage of matches played. The season builders
 * leave every odd and betting field empty, with oddVisible false.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class StatisticTeamResultRow(
    val oddKey: String, val oddValue: String, val value: Int, val percentage: Int,
    val marketId: String?, val eventId: String?, val selectionId: Int?, val bettingLink: String?,
    val oddVisible: Boolean, val isZebra: Boolean?, val isLastItem: Boolean?
) : DisplayableItem
