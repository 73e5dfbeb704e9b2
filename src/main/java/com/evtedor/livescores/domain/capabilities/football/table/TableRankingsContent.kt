package com.evtedor.livescores.domain.capabilities.football.table

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A competition's tables: overall, home games only and away games only. */
@Parcelize
class TableRankingsContent(
    @JvmField val totalTable: MutableList<TableContent> = mutableListOf(),
    @JvmField val homeTable: MutableList<TableContent> = mutableListOf(),
    @JvmField val awayTable: MutableList<TableContent> = mutableListOf()
) : Parcelable {
    /** True when the overall table has no rows, so there is nothing to rank. */
    val isEmptyTableRankings: Boolean get() = totalTable.all { it.tableRows.isEmpty() }
}
