package com.evtedor.livescores.presentation.ui.formula1.standings

import com.evtedor.livescores.presentation.ui.formula1.standings.delegate.StandingsFilterDelegate

/** The drivers/teams tab row reports the picked tab here. */
interface StandingsTabClickListener {
    fun updateStandings(enumFilter: StandingsFilterDelegate.EnumFilter)
}

/** The year sheet reports the picked season here. */
interface StandingsYearSelectionListener {
    fun updateYear(year: String)
}
