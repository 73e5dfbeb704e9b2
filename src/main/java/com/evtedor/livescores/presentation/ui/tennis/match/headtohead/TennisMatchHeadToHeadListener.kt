package com.evtedor.livescores.presentation.ui.tennis.match.headtohead

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent

/** Told when a match of a player's form is tapped. */
interface TennisMatchHeadToHeadListener {
    fun onMatchClicked(tennisMatch: TennisMatchContent?)
}
