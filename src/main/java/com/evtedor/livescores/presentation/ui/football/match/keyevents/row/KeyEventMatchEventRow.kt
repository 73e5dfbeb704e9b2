package com.evtedor.livescores.presentation.ui.football.match.keyevents.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A marker on the key events timeline: the kick-off, or the start of the penalty shoot-out. */
class KeyEventMatchEventRow(val matchEvent: MatchEvent) : DisplayableItem {
    enum class MatchEvent { KICKOFF, PENALTIES }
}
