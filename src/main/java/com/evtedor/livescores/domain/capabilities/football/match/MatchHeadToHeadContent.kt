/*
 * Holds the head-to-head summary of two teams and passes it between components through Parcelize;
 * the two match lists travel through MatchContent's own reflective CREATOR. The Builder starts
 * every count at 0, the strings at "", statistics at null and both lists empty, so EMPTY_H2H is
 * what an untouched Builder gives. Because statistics is marked @RawValue, Parcelize writes it
 * with Parcel.writeValue, and its type must be one that Parcel can handle.
 */
package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import com.evtedor.livescores.data.entities.football.match.HeadToHeadStatistics
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The two teams' meetings: wins, draws, goals, the statistics block and the past matches. */
@Parcelize
class MatchHeadToHeadContent(
    @JvmField val homeTeamId: String,
    @JvmField val homeTeamName: String,
    @JvmField val awayTeamId: String,
    @JvmField val awayTeamName: String,
    @JvmField val homeTeamWin: Int,
    @JvmField val homeGoalPro: Int,
    @JvmField val awayTeamWin: Int,
    @JvmField val awayGoalPro: Int,
    @JvmField val draw: Int,
    @JvmField val bothScore: Int,
    @JvmField val goalOver: Int,
    @JvmField val statistics: @RawValue HeadToHeadStatistics?,
    @JvmField val matches: List<MatchContent>,
    @JvmField val allMatches: List<MatchContent>
) : Parcelable {

    class Builder {
        private var homeId = ""
        private var homeName = ""
        private var awayId = ""
        private var awayName = ""
        private var homeWin = 0
        private var homeGoals = 0
        private var awayWin = 0
        private var awayGoals = 0
        private var draw = 0
        private var bothScore = 0
        private var goalOver = 0
        private var statistics: HeadToHeadStatistics? = null
        private var matches: List<MatchContent> = emptyList()
        private var allMatches: List<MatchContent> = emptyList()
        /**
         * The id must be non-null, while a null name becomes "".
         */
        fun setTeamHome(id: String, name: String?) = apply { homeId = id; homeName = name ?: "" }
        fun setTeamAway(id: String, name: String?) = apply { awayId = id; awayName = name ?: "" }
        fun setHomeTeamWin(win: Int) = apply { homeWin = win }
        fun setHomeGoalPro(goals: Int) = apply { homeGoals = goals }
        fun setAwayTeamWin(win: Int) = apply { awayWin = win }
        fun setAwayGoalPro(goals: Int) = apply { awayGoals = goals }
        /**
         * draw, bothScore and goalOver take nullable counts and store null as 0, whereas the win
         * and goal setters require a value.
         */
        fun setDraw(draw: Int?) = apply { this.draw = draw ?: 0 }
        fun setBothScore(count: Int?) = apply { bothScore = count ?: 0 }
        fun setGoalOver(count: Int?) = apply { goalOver = count ?: 0 }
        fun setStatistics(statistics: HeadToHeadStatistics?) = apply { this.statistics = statistics }
        /**
         * Both lists are stored as given, not copied.
         */
        fun setMatches(matches: List<MatchContent>) = apply { this.matches = matches }
        fun setAllMatches(matches: List<MatchContent>) = apply { allMatches = matches }
        /**
         * Arguments follow the primary constructor's order, which gives each team's id and then
         * its name before the next team.
         */
        fun build() = MatchHeadToHeadContent(homeId, homeName, awayId, awayName, homeWin, homeGoals, awayWin, awayGoals, draw, bothScore,
            goalOver, statistics, matches, allMatches)
    }

    companion object {
        @JvmField
        val EMPTY_H2H = Builder().build()
    }
}
