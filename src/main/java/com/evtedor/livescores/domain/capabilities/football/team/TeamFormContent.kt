package com.evtedor.livescores.domain.capabilities.football.team

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import kotlinx.parcelize.Parcelize

/** A team's recent run: the results string ("WWDLW"), goals and its last matches. */
@Parcelize
class TeamFormContent(
    @JvmField val serie: String,
    @JvmField val goalPro: Int,
    @JvmField val goalAgainst: Int,
    @JvmField val over2Goals: Int,
    @JvmField val bothTeamsScored: Int,
    @JvmField val matches: List<MatchContent>
) : Parcelable {

    class Builder {
        private var serie = ""
        private var goalPro = 0
        private var goalAgainst = 0
        private var over2Goals = 0
        private var bothTeamsScored = 0
        private var matches: List<MatchContent> = emptyList()
        fun setSerie(serie: String?) = apply { this.serie = serie ?: "" }
        fun setGoalPro(goals: Int?) = apply { goalPro = goals ?: 0 }
        fun setGoalAgainst(goals: Int?) = apply { goalAgainst = goals ?: 0 }
        fun setOver2Goals(count: Int?) = apply { over2Goals = count ?: 0 }
        fun setBothTeamsScored(count: Int?) = apply { bothTeamsScored = count ?: 0 }
        fun setMatches(matches: List<MatchContent>?) = apply { this.matches = matches ?: emptyList() }
        fun build() = TeamFormContent(serie, goalPro, goalAgainst, over2Goals, bothTeamsScored, matches)
    }

    companion object {
        @JvmField
        val EMPTY_TEAM_FORM = Builder().build()
    }
}
