/*
 * Reports rugby match detail taps: an info ad item, and onAggrClicked.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail

interface RugbyMatchDetailListener {
    fun onMatchInfoAdItemClicked(position: Int, url: String?)
    fun onAggrClicked(matchId: String)
}
