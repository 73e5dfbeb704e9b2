/*
 * Receives taps from the summary list: any row, or an Aggr item by its match id.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail

import com.evtedor.livescores.presentation.ui.DisplayableItem

interface VolleyballMatchDetailListener {
    fun onItemClicked(item: DisplayableItem)
    fun onAggrClicked(matchId: String)
}
