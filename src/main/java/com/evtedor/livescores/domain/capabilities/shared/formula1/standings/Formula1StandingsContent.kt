/*
 * The Builder holds a default Formula1Standings from the moment it is created, and setStandings
 * swaps it out; the built content keeps whichever value was set last.
 */
package com.evtedor.livescores.domain.capabilities.shared.formula1.standings

import com.evtedor.livescores.data.entities.shared.formula1.standings.Formula1Standings

/**
 * The standings screen's content; empty standings when none were set.
 */
class Formula1StandingsContent private constructor(val standings: Formula1Standings) {

    class Builder {
        private var standings = Formula1Standings()

        fun setStandings(standings: Formula1Standings) = apply { this.standings = standings }

        fun build() = Formula1StandingsContent(standings)
    }
}
