/*
 * Row of tab or column texts; isTotal marks the totals line and defaults to false.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class VolleyballLineUpTabItemsRow(
    val itemTextList: List<String>?,
    val isTotal: Boolean = false
) : DisplayableItem
