/*
 * Receives taps on a football match row and on its favourite star.
 */
package com.evtedor.android.adapter.match

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

interface FootballMatchClickListener {
    fun onMatchClick(matchContent: MatchContent)

    fun onMatchFavouriteChange(matchContent: MatchContent)
}
