/*
 * Reports a tapped stats tab by its text and its position.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.stats

interface RugbyStatsTabItemsListener {
    fun onClickTabItem(itemText: String, position: Int)
}
