package com.evtedor.livescores.presentation.ui.rugby.competition.tables.row

import com.evtedor.livescores.data.entities.rugby.competition.Zone
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** One zone of the competition table's legend; the first shows the legend title, the last closes the card. */
class RugbyCompetitionTableLegendRow(isFirstRow: Boolean, zone: Zone, isLastRow: Boolean) : DisplayableItem {
    val isFirst = isFirstRow
    val tableZoneContent = zone
    val isLast = isLastRow
}
