package com.evtedor.livescores.presentation.ui.shared.table.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * The title of a table group: competition and group names, with the ranking week picker when
 * rankingWeek is set (0 means none).
 */
data class TableGroupRow(
    val competition: String?,
    val group: String?,
    val rankingWeek: Int,
    val rankingMaxWeek: Int
) : DisplayableItem {
    constructor(group: String?) : this(null, group, 0, 0)
}
