package com.evtedor.livescores.presentation.ui.volleyball.match.table.row

import com.evtedor.livescores.data.entities.volleyball.common.Zone
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** One zone of the table's legend; the first shows the legend title, the last closes the card. */
class VolleyballTableLegendRow(isFirstRow: Boolean, zone: Zone, isLastRow: Boolean) : DisplayableItem {
    val isFirst = isFirstRow
    val tableZoneContent = zone
    val isLast = isLastRow
}
