package com.evtedor.livescores.presentation.ui.rugby.match.table

/** The game-week list reports the chosen week, as its label ("Gameweek 7"). */
interface RugbyWeekFilterListener {
    fun updateWeek(week: String?)
}
