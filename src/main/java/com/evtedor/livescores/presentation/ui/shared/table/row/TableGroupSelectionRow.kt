/*
 * A data class describing the group-selection bar above a table: filter state, groups, live status
 * and count, and an optional ranking week range. It does not implement Parcelable, unlike the
 * other rows in this package, and it compares by data-class equality.
 */
package com.evtedor.livescores.presentation.ui.shared.table.row

import com.evtedor.livescores.domain.capabilities.football.table.TableGroupSelectionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

data class TableGroupSelectionRow(
    val indexOfFilter: String,
    val isFilterActive: Boolean,
    val groups: List<TableGroupSelectionContent>,
    val isLive: Boolean,
    val liveCount: Int,
    val clickedLiveButton: Boolean,
    val rankingWeek: Int = 0,
    val rankingMaxWeek: Int = 0,
    val competitionName: String = "",
    private val index: String = ""
) : DisplayableItem
