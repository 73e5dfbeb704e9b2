package com.evtedor.livescores.presentation.ui.football.match.stats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The period tabs above the statistics: all, first half, second half, extra time. */
class StatsTabItemsRow(val items: List<String>) : DisplayableItem {
    /** The same labels, under the name the pitch widgets read. */
    val itemList: List<String> get() = items
}
