package com.evtedor.match.model

import com.evtedor.livescores.presentation.match.SportFilter

/** Asks the match list to show the live matches of a sport. */
data class MatchesListSelector(val sportFilter: SportFilter = SportFilter.FOOTBALL, val live: Boolean = true)
