/*
 * Receives a stats tab tap with the tab's label and its position.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.stats

interface VolleyStatsTabItemsListener {
    fun onClickTabItem(statTabItem: String, position: Int)
}
