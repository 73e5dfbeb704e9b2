package com.evtedor.livescores.presentation.ui.shared.table.row

import com.evtedor.livescores.domain.capabilities.football.table.TableZoneContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * One zone of a table's legend; the first row carries the legend heading and the last one closes
 * the card.
 */
data class TableLegendRow(val isFirst: Boolean, val tableZoneContent: TableZoneContent, val isLast: Boolean) : DisplayableItem
