/*
 * Describes one match-sheet member as an immutable Parcelable. Parcelize generates the parcel
 * code, and @JvmField exposes each property to Java as a plain field. Every property has a
 * default, so LineupMember() gives the empty member behind EMPTY_LINEUP. The Builder accepts
 * nullable feed values, replaces null with "", 0, 0f or false, and at build wraps the position
 * text in a LineupPosition.
 */
package com.evtedor.livescores.domain.capabilities.football.lineup

import android.os.Parcelable
import com.evtedor.livescores.data.entities.football.match.AveragePositions
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import kotlinx.parcelize.Parcelize

/** A player (or staff member) on a match sheet, his place on the pitch, rating and events. */
@Parcelize
class LineupMember(
    @JvmField val id: String = "",
    @JvmField val uuid: String = "",
    @JvmField val mid: String = "",
    @JvmField val firstName: String = "",
    @JvmField val lastName: String = "",
    @JvmField val matchName: String = "",
    @JvmField val name: String = "",
    @JvmField val number: String = "",
    @JvmField val teamId: String = "",
    @JvmField val nationalityId: Int = 0,
    @JvmField val secondNationalityId: Int = 0,
    @JvmField val position: LineupPosition = LineupPosition(""),
    @JvmField val x: Float = 0f,
    @JvmField val y: Float = 0f,
    @JvmField val associatedEvents: List<EventContent> = emptyList(),
    @JvmField val score: Float = 0f,
    @JvmField val rating: Float = 0f,
    @JvmField val captain: Boolean = false,
    @JvmField val haseBestRating: Boolean = false,
    @JvmField val averagePositions: AveragePositions? = null
) : Parcelable {

    /**
     * The point (0, 0) counts as no pitch position and any other point counts, so x 0 with y 0.3
     * gives true.
     */
    fun containsPlayersPosition() = x != 0f || y != 0f

    class Builder {
        private var id = ""
        private var uuid = ""
        private var mid = ""
        private var firstName = ""
        private var lastName = ""
        private var matchName = ""
        private var name = ""
        private var number = ""
        private var teamId = ""
        private var nationalityId = 0
        private var secondNationalityId = 0
        /**
         * Kept as raw text and turned into a LineupPosition only in build.
         */
        private var position = ""
        private var x = 0f
        private var y = 0f
        private var events: List<EventContent> = emptyList()
        private var score = 0f
        private var rating = 0f
        private var captain = false
        private var haseBestRating = false
        private var averagePositions: AveragePositions? = null

        /**
         * Number ids become text: 7 gives "7" and null gives "". setNumber(Int) does the same for
         * shirt numbers.
         */
        fun setId(id: Int?) = apply { this.id = id?.toString() ?: "" }
        fun setId(id: String?) = apply { this.id = id ?: "" }
        fun setUuid(uuid: String?) = apply { this.uuid = uuid ?: "" }
        fun setMid(mid: String?) = apply { this.mid = mid ?: "" }
        fun setFirstName(firstName: String?) = apply { this.firstName = firstName ?: "" }
        fun setLastName(lastName: String?) = apply { this.lastName = lastName ?: "" }
        fun setMatchName(matchName: String?) = apply { this.matchName = matchName ?: "" }
        fun setName(name: String?) = apply { this.name = name ?: "" }
        fun setNumber(number: Int?) = apply { this.number = number?.toString() ?: "" }
        fun setNumber(number: String?) = apply { this.number = number ?: "" }
        fun setTeamId(teamId: String?) = apply { this.teamId = teamId ?: "" }
        fun setNationalityId(id: Int?) = apply { nationalityId = id ?: 0 }
        fun setSecondNationalityId(id: Int?) = apply { secondNationalityId = id ?: 0 }
        fun setPositions(position: String?) = apply { this.position = position ?: "" }
        /**
         * A null coordinate becomes 0f, so passing two nulls leaves containsPlayersPosition false.
         */
        fun setPitchPosition(x: Float?, y: Float?) = apply { this.x = x ?: 0f; this.y = y ?: 0f }
        /**
         * The list is stored as passed in.
         */
        fun setEvents(events: List<EventContent>) = apply { this.events = events }
        fun setScore(score: Float?) = apply { this.score = score ?: 0f }
        fun setRating(rating: Float?) = apply { this.rating = rating ?: 0f }
        fun setCaptain(captain: Boolean?) = apply { this.captain = captain ?: false }
        fun setHaseBestRating(best: Boolean?) = apply { haseBestRating = best ?: false }
        /**
         * The only builder value that may stay null; it passes straight to the member.
         */
        fun setAveragePositions(positions: AveragePositions?) = apply { averagePositions = positions }
        /**
         * Each build creates a new member from the current values. The arguments are positional
         * and must follow the constructor's order.
         */
        fun build() = LineupMember(id, uuid, mid, firstName, lastName, matchName, name, number, teamId, nationalityId, secondNationalityId,
            LineupPosition(position), x, y, events, score, rating, captain, haseBestRating, averagePositions)
    }

    companion object {
        /**
         * Lets Java read LineupMember.EMPTY_LINEUP as a static field instead of going through
         * Companion.
         */
        @JvmField
        val EMPTY_LINEUP = LineupMember()
    }
}
