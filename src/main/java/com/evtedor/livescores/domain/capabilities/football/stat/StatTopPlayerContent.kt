/*
 * Stores a match's leading player in one statistic with his team, his side and his figures, built
 * through Builder. The Builder replaces every null with 0 or empty text and works out isHomeTeam
 * from the two team ids.
 */
package com.evtedor.livescores.domain.capabilities.football.stat

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import kotlinx.parcelize.Parcelize

/** A match's best player in one statistic (passes, shots, ...), with his figures. */
@Parcelize
class StatTopPlayerContent(
    @JvmField val type: String,
    @JvmField val teamId: String,
    @JvmField val isHomeTeam: Boolean,
    @JvmField val player: PlayerContent,
    @JvmField val goal: Int,
    @JvmField val target: Int,
    @JvmField val assist: Int,
    @JvmField val success: Int,
    @JvmField val won: Int,
    @JvmField val value: String,
    @JvmField val total: Int
) : Parcelable {

    /**
     * With teamId 10 and homeTeamId 10, setTeamId stores "10" and home true; 10 against 12 gives
     * away; a null teamId gives empty text and false even when homeTeamId is also null.
     */
    class Builder {
        private var type = ""
        private var teamId = ""
        private var isHome = false
        private var player = PlayerContent.NO_PLAYER
        private var goal = 0
        private var target = 0
        private var assist = 0
        private var success = 0
        private var won = 0
        private var value = ""
        private var total = 0
        fun setType(type: String?) = apply { this.type = type ?: "" }
        /** The player's team, and whether it is the match's home team. */
        fun setTeamId(teamId: Int?, homeTeamId: Int?) = apply { this.teamId = teamId?.toString() ?: ""; isHome = teamId != null && teamId == homeTeamId }
        fun setPlayer(player: PlayerContent) = apply { this.player = player }
        fun setGoal(goal: Int?) = apply { this.goal = goal ?: 0 }
        fun setTarget(target: Int?) = apply { this.target = target ?: 0 }
        fun setAssist(assist: Int?) = apply { this.assist = assist ?: 0 }
        fun setSuccess(success: Int?) = apply { this.success = success ?: 0 }
        fun setWon(won: Int?) = apply { this.won = won ?: 0 }
        /**
         * The value is the one figure kept as text; null gives empty text.
         */
        fun setValue(value: String?) = apply { this.value = value ?: "" }
        fun setTotal(total: Int?) = apply { this.total = total ?: 0 }
        fun build() = StatTopPlayerContent(type, teamId, isHome, player, goal, target, assist, success, won, value, total)
    }

    companion object {
        /**
         * The two type values given names here; the type field itself accepts any text.
         */
        const val STAT_TOP_PLAYER_PASSES = "passes"
        const val STAT_TOP_PLAYER_SHOTS = "shots"
    }
}
