/*
 * One line of live commentary as a Parcelable. Its Builder turns null text and minute into "" and
 * maps the feed's type names onto a smaller Type set.
 */
package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One line of the live commentary, with its minute ("45+2") and kind. */
@Parcelize
class CommentaryContent(@JvmField val commentary: String, @JvmField val minute: String, @JvmField val type: Type) : Parcelable {

    enum class Type { GOAL, VAR, SUBSTITUTE, OWN_GOAL, YELLOW_CARD, RED_CARD, PENALTY_GOAL, MISSED_PENALTY_GOAL, UNKNOWN }

    class Builder {
        private var commentary = ""
        private var minute = ""
        private var type = Type.UNKNOWN
        fun setCommentary(commentary: String?) = apply { this.commentary = commentary ?: "" }
        /**
         * A null minute gives "" even with added time; 45 with 2 gives "45+2", and 90 with 0 gives
         * "90".
         */
        fun setMinute(minute: Int?, minuteExtra: Int?) = apply {
            this.minute = when {
                minute == null -> ""
                minuteExtra != null && minuteExtra > 0 -> "$minute+$minuteExtra"
                else -> minute.toString()
            }
        }
        fun setType(type: String?) = apply {
            // The type is lower-cased without trimming or replacing spaces or hyphens, so "Yellow
            // Card" gives UNKNOWN. A second yellow is filed as RED_CARD, and null gives UNKNOWN.
            this.type = when (type?.lowercase()) {
                "goal" -> Type.GOAL
                "var" -> Type.VAR
                "substitution", "substitute" -> Type.SUBSTITUTE
                "own_goal" -> Type.OWN_GOAL
                "yellow_card" -> Type.YELLOW_CARD
                "red_card", "second_yellow_card" -> Type.RED_CARD
                "penalty_goal" -> Type.PENALTY_GOAL
                "missed_penalty", "missed_penalty_goal" -> Type.MISSED_PENALTY_GOAL
                else -> Type.UNKNOWN
            }
        }
        fun build() = CommentaryContent(commentary, minute, type)
    }
}
