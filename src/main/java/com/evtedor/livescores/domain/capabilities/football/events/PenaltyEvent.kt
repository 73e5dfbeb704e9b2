/*
 * One kick of a penalty shootout as a Parcelable generated by Parcelize. It is built through a
 * Builder that replaces every missing feed value with a default.
 */
package com.evtedor.livescores.domain.capabilities.football.events

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import kotlinx.parcelize.Parcelize

/** One kick of a penalty shootout, with the running shots and goals of both teams. */
@Parcelize
class PenaltyEvent(
    val team: EventContent.Team,
    val playerContent: PlayerContent,
    val penaltyNumber: Int,
    val isScored: Boolean,
    val numberOfHomeShots: Int,
    val numberOfHomeScored: Int,
    val numberOfAwayShots: Int,
    val numberOfAwayScored: Int
) : Parcelable {

    class Builder {
        /**
         * The defaults are the home side, NO_PLAYER, kick 0, not scored, and 0 for all running
         * counts.
         */
        private var team = EventContent.Team.HOME
        private var player = PlayerContent.NO_PLAYER
        private var number = 0
        private var scored = false
        private var homeShots = 0
        private var homeScored = 0
        private var awayShots = 0
        private var awayScored = 0

        /** 1 is the home team, 2 the away team. */
        fun setTeam(team: Int?) = apply { this.team = if (team == 2) EventContent.Team.AWAY else EventContent.Team.HOME }
        /**
         * A null player keeps NO_PLAYER.
         */
        fun setPlayer(player: PlayerContent?) = apply { if (player != null) this.player = player }
        fun setPenaltyNumber(number: Int?) = apply { this.number = number ?: 0 }
        fun isScored(scored: Boolean?) = apply { this.scored = scored ?: false }
        /**
         * Each side's shots and goals are set as a pair, and a null count becomes 0, so (3, null)
         * stores 3 shots and 0 scored.
         */
        fun setHomePenalties(shots: Int?, scored: Int?) = apply { homeShots = shots ?: 0; homeScored = scored ?: 0 }
        fun setAwayPenalties(shots: Int?, scored: Int?) = apply { awayShots = shots ?: 0; awayScored = scored ?: 0 }
        /**
         * Each build creates a new event from the current values, so one builder can produce
         * several kicks.
         */
        fun build() = PenaltyEvent(team, player, number, scored, homeShots, homeScored, awayShots, awayScored)
    }
}
