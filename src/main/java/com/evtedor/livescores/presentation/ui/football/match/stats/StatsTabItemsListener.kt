/*
 * Callback contract receiving a tab item string and its position.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats

interface StatsTabItemsListener {
    fun onClickTabItem(tabItem:String,position:Int)
}
