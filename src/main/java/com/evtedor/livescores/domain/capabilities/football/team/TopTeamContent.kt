/*
 * Holds one row of a competition team ranking, with rank and rate kept as display text, and
 * parcels it through Parcelize.
 */
package com.evtedor.livescores.domain.capabilities.football.team

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A team's place in one of a competition's team rankings (goals, cards). */
@Parcelize
class TopTeamContent(
    @JvmField val teamId: String,
    @JvmField val teamName: String,
    @JvmField val teamRate: String,
    @JvmField val teamRank: String,
    @JvmField val type: String
) : Parcelable {

    /**
     * The type field is a plain string; nothing in this class converts it to or from this enum.
     */
    enum class Type { GOALS, GOALS_CONCEDED, YELLOW_CARDS, RED_CARDS, UNKNOWN }

    class Builder {
        private var teamId = ""
        private var teamName = ""
        private var rate = ""
        private var rank = ""
        private var type = ""
        /**
         * Sets the id and name together; a null name becomes an empty string.
         */
        fun setTeam(id: String, name: String?) = apply { teamId = id; teamName = name ?: "" }
        fun setTeamRate(rate: String) = apply { this.rate = rate }
        fun setTeamRank(rank: String) = apply { this.rank = rank }
        fun setType(type: String) = apply { this.type = type }
        fun build() = TopTeamContent(teamId, teamName, rate, rank, type)
    }
}
