package com.evtedor.livescores.domain.capabilities.football.staff

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A member of a team's staff: the coach or one of his assistants. */
@Parcelize
class StaffContent(
    @JvmField val id: Int?,
    @JvmField val uuid: String?,
    @JvmField val name: String?,
    @JvmField val position: Position,
    @JvmField val age: Int?,
    @JvmField val nationalityId: Int?
) : Parcelable {

    enum class Position { COACH, ASSISTANT_COACH, GOALKEEPER_COACH, OTHER }

    companion object {
        /** The feed's staff role ("Coach", "Assistant coach", ...) as a Position. */
        @JvmStatic
        fun setPosition(position: String?): Position = when (position?.lowercase()?.replace(Regex("[^a-z]"), "")) {
            "coach", "manager", "headcoach", "c" -> Position.COACH
            "assistantcoach", "assistant", "ac" -> Position.ASSISTANT_COACH
            "goalkeepercoach", "gkcoach" -> Position.GOALKEEPER_COACH
            else -> Position.OTHER
        }
    }
}
