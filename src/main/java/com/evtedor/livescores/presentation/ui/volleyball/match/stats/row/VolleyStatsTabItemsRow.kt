/*
 * Displayable list row carrying a nullable list of possibly null text cells.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.stats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class VolleyStatsTabItemsRow(
        val itemTextList: List<String?>?
) : DisplayableItem
