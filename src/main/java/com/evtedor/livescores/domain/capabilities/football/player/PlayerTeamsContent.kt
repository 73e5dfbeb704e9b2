/*
 * Describes one spell of a player or coach at a team, with start and end dates, appearances,
 * goals, international and loan flags and a role. It is built through Builder, which gives every
 * field a default.
 */
package com.evtedor.livescores.domain.capabilities.football.player

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import kotlinx.parcelize.Parcelize

/** A club (or national team) in a player's or coach's career, with his totals there. */
@Parcelize
class PlayerTeamsContent(
    @JvmField val teamContent: TeamContent,
    @JvmField val startDate: String?,
    @JvmField val endDate: String?,
    @JvmField val appearances: String,
    @JvmField val goalsNumber: String,
    @JvmField val international: Boolean,
    @JvmField val isLoaned: Boolean,
    @JvmField val role: String?
) : Parcelable {

    /**
     * Defaults are EMPTY_TEAM, null dates and role, empty counts and both flags false, so build
     * works even with no setter called.
     */
    class Builder {
        private var team = TeamContent.EMPTY_TEAM
        private var start: String? = null
        private var end: String? = null
        private var appearances = ""
        private var goals = ""
        private var international = false
        private var loaned = false
        private var role: String? = null
        fun setTeam(team: TeamContent) = apply { this.team = team }
        fun setStartDate(date: String?) = apply { start = date }
        fun setEndDate(date: String?) = apply { end = date }
        /**
         * Counts are stored as the given text; nothing here parses or checks them as numbers.
         */
        fun setAppearances(count: String) = apply { appearances = count }
        fun setGoalsNumber(count: String) = apply { goals = count }
        fun setInternational(international: Boolean) = apply { this.international = international }
        /**
         * Takes a nullable flag so that a missing feed value counts as not loaned.
         */
        fun setLoaned(loaned: Boolean?) = apply { this.loaned = loaned ?: false }
        fun setRole(role: String?) = apply { this.role = role }
        fun build() = PlayerTeamsContent(team, start, end, appearances, goals, international, loaned, role)
    }
}
