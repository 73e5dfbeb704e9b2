/*
 * Holds one rugby commentary line with its display minute and kind, built from raw feed values
 * through Builder and parcelled through Parcelize.
 */
package com.evtedor.livescores.domain.capabilities.rugby.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One line of the rugby live commentary, with its minute ("40+2") and kind. */
@Parcelize
class RugbyCommentaryContent(val commentary: String, val minute: String, val type: Type) : Parcelable {

    enum class Type {
        TRY, CONVERSATION, MISSED_CONVERSATION, KC_GOAL, MISSED_KC, DROP_GOAL, SUDDEN_DEATH_GOAL,
        YELLOW_CARD, SECOND_YELLOW_CARD, RED_CARD, SUBSTITUTION, TMO, VIDEO, UNKNOWN;

        /**
         * Only VIDEO counts; TMO is a separate kind and returns false.
         */
        fun isVideoType() = this == VIDEO
    }

    class Builder {
        private var commentary = ""
        private var minute = ""
        private var type = Type.UNKNOWN

        fun setCommentary(commentary: String?) = apply { this.commentary = commentary ?: "" }

        /** The feed gives the clock in seconds: 2430 s with 2 extra minutes reads "40+2". */
        fun setMinute(second: Int?, minuteExtra: Int?) = apply {
            minute = when {
                second == null -> ""
                // Integer division drops the leftover seconds. An extra of 0 or less, or a null
                // extra, gives no "+", so 5400 with extra 0 reads "90", and a null clock gives an
                // empty minute.
                minuteExtra != null && minuteExtra > 0 -> "${second / 60}+$minuteExtra"
                else -> "${second / 60}"
            }
        }

        fun setType(type: String?) = apply {
            // Matching ignores case, and several feed spellings share one kind. Null or any
            // unlisted text gives UNKNOWN, which is also the default before setType is called.
            this.type = when (type?.lowercase()) {
                "try", "penalty_try" -> Type.TRY
                "conversion" -> Type.CONVERSATION
                "missed_conversion", "conversion_missed" -> Type.MISSED_CONVERSATION
                "kc_goal", "kicking_competition_goal" -> Type.KC_GOAL
                "missed_kc", "kicking_competition_missed" -> Type.MISSED_KC
                "drop_goal", "penalty_goal" -> Type.DROP_GOAL
                "sudden_death_goal" -> Type.SUDDEN_DEATH_GOAL
                "yellow_card" -> Type.YELLOW_CARD
                "second_yellow_card" -> Type.SECOND_YELLOW_CARD
                "red_card" -> Type.RED_CARD
                "substitution" -> Type.SUBSTITUTION
                "tmo" -> Type.TMO
                "video" -> Type.VIDEO
                else -> Type.UNKNOWN
            }
        }

        fun build() = RugbyCommentaryContent(commentary, minute, type)
    }
}
