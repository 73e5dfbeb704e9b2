package com.evtedor.livescores.domain.capabilities.football.match

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One line of the live commentary, with its minute ("45+2") and kind. */
@Parcelize
class CommentaryContent(@JvmField val commentary: String, @JvmField val minute: String, @JvmField val type: String) : Parcelable {

    class Builder {
        private var commentary = ""
        private var minute = ""
        private var type = ""
        fun setCommentary(commentary: String?) = apply { this.commentary = commentary ?: "" }
        fun setMinute(minute: Int?, minuteExtra: Int?) = apply {
            this.minute = when {
                minute == null -> ""
                minuteExtra != null && minuteExtra > 0 -> "$minute+$minuteExtra"
                else -> minute.toString()
            }
        }
        fun setType(type: String?) = apply { this.type = type ?: "" }
        fun build() = CommentaryContent(commentary, minute, type)
    }
}
