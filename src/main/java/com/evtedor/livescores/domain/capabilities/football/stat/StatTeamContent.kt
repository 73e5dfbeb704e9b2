/*
 * Stores one match statistic as a Type with a home and an away float value. Type.from turns the
 * feed's statistic key into a Type, the Builder calls it, and a missing value becomes 0.
 */
package com.evtedor.livescores.domain.capabilities.football.stat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One match statistic (possession, shots, ...) with both teams' values. */
@Parcelize
class StatTeamContent(@JvmField val type: Type, @JvmField val homeValue: Float, @JvmField val awayValue: Float) : Parcelable {

    enum class Type {
        POSSESSION, SHOTS, SHOTS_ON_TARGET, SHOTS_OFF_TARGET, BLOCKED_SHOTS, WOODWORK, BIG_CHANCES_MISSED, EXPECTED_GOAL,
        CORNERS, FOULS, FREE_KICKS, THROW_IN, TOTAL_OFFSIDE, YELLOW_CARD, SECOND_YELLOW_CARD, RED_CARD, DANGEROUS_ATTACKS,
        PASSES, SUCCESSFUL_PASSES, PASSING_ACCURACY, CROSSES, SUCCESSFUL_CROSSES, SUCCESSFUL_TACKLES, SUCCESSFUL_DUELS,
        SUCCESSFUL_AERIAL_DUELS, SUCCESSFUL_TAKEONS, CLEARANCES, INTERCEPTIONS, RCSTB, UNKNOWN;

        companion object {
            /**
             * Extra spellings that normalise to a key other than an entry name, such as "XG" for
             * EXPECTED_GOAL; each key must already be in the normalised upper-case form.
             */
            private val ALIASES = mapOf(
                "SHOTS_TOTAL" to SHOTS, "TOTAL_SHOTS" to SHOTS, "SHOTS_ON" to SHOTS_ON_TARGET, "SHOTS_OFF" to SHOTS_OFF_TARGET,
                "CORNER" to CORNERS, "CORNER_KICKS" to CORNERS, "FOUL" to FOULS, "OFFSIDES" to TOTAL_OFFSIDE, "OFFSIDE" to TOTAL_OFFSIDE,
                "YELLOW_CARDS" to YELLOW_CARD, "RED_CARDS" to RED_CARD, "THROW_INS" to THROW_IN, "XG" to EXPECTED_GOAL,
                "EXPECTED_GOALS" to EXPECTED_GOAL, "BALL_POSSESSION" to POSSESSION
            )

            /** The feed's statistic key ("shots_on_target", "Yellow Cards", ...); UNKNOWN when it isn't one. */
            @JvmStatic
            fun from(key: String?): Type {
                // Trims, upper-cases and turns each run of other characters into one underscore:
                // "Yellow Cards" becomes "YELLOW_CARDS" and "shots on-target" becomes
                // "SHOTS_ON_TARGET".
                val k = key?.trim()?.uppercase()?.replace(Regex("[^A-Z0-9]+"), "_") ?: return UNKNOWN
                // An exact entry name wins before an alias, so "YELLOW_CARDS" first finds no entry
                // and then maps to YELLOW_CARD; anything else is UNKNOWN.
                return entries.firstOrNull { it.name == k } ?: ALIASES[k] ?: UNKNOWN
            }
        }
    }

    class Builder {
        private var type = Type.UNKNOWN
        private var home = 0f
        private var away = 0f
        fun setType(type: String?) = apply { this.type = Type.from(type) }
        fun setHomeValue(value: Float?) = apply { home = value ?: 0f }
        fun setAwayValue(value: Float?) = apply { away = value ?: 0f }
        fun build() = StatTeamContent(type, home, away)
    }
}
