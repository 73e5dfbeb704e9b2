/*
 * Per-team counts of yellow cards and substitutions, parcelable; Builder adds one event at a time,
 * and build copies the four totals into a new object.
 */
package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Counts taken from the event list: yellow cards and substitutions per team. */
@Parcelize
class MatchStatistic(
    @JvmField val homeTeamYellowCards: Int = 0,
    @JvmField val awayTeamYellowCards: Int = 0,
    @JvmField val homeTeamSubstitutions: Int = 0,
    @JvmField val awayTeamSubstitutions: Int = 0
) : Parcelable {

    /**
     * Each add call raises one count by one; calling build again later includes further additions
     * without changing objects built earlier.
     */
    class Builder {
        private var homeYellow = 0
        private var awayYellow = 0
        private var homeSubs = 0
        private var awaySubs = 0
        fun addHomeTeamYellowCard() = apply { homeYellow++ }
        fun addAwayTeamYellowCard() = apply { awayYellow++ }
        fun addHomeTeamSubstitution() = apply { homeSubs++ }
        fun addAwayTeamSubstitution() = apply { awaySubs++ }
        fun build() = MatchStatistic(homeYellow, awayYellow, homeSubs, awaySubs)
    }
}
