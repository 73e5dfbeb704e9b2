/*
 * Carries one squad member's identity and season figures for a squad list, with every figure held
 * as display text. The Builder takes the feed's nullable values and normalises them: null ids
 * become 0, null texts become empty, and numbers become their decimal text. Injury or suspension
 * is a flag plus an icon URL, both stored as given.
 */
package com.evtedor.livescores.domain.capabilities.football.player

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A squad member with his season figures, and whether he is injured or suspended. */
@Parcelize
class SquadPlayer(
    @JvmField val id: Int,
    @JvmField val uuid: String,
    @JvmField val name: String,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val number: String,
    @JvmField val age: String,
    @JvmField val appearances: String,
    @JvmField val goals: String,
    @JvmField val assists: String,
    @JvmField val nationalityId: Int,
    @JvmField val redCards: String,
    @JvmField val yellowCards: String,
    @JvmField val position: String,
    @JvmField val firstEleven: String,
    @JvmField val isShortagePlayer: Boolean,
    @JvmField val shortageIconUrl: String
) : Parcelable {

    /**
     * All defaults are 0, empty text or false, and every setter replaces null, so build never
     * passes null to the non-null constructor.
     */
    class Builder {
        private var id = 0
        private var uuid = ""
        private var name = ""
        private var firstName = ""
        private var lastName = ""
        private var number = ""
        private var age = ""
        private var appearances = ""
        private var goals = ""
        private var assists = ""
        private var nationalityId = 0
        private var redCards = ""
        private var yellowCards = ""
        private var position = ""
        private var firstEleven = ""
        private var shortage = false
        private var shortageIcon = ""
        /**
         * Null gives 0, the same as never calling it; setNationalityId works alike.
         */
        fun setId(id: Int?) = apply { this.id = id ?: 0 }
        fun setUuid(uuid: String?) = apply { this.uuid = uuid ?: "" }
        fun setName(name: String?) = apply { this.name = name ?: "" }
        fun setFirstName(name: String?) = apply { firstName = name ?: "" }
        fun setLastName(name: String?) = apply { lastName = name ?: "" }
        /**
         * Null gives empty text while 0 gives "0", so a missing shirt number and a number 0 stay
         * distinct; each count setter below follows the same rule.
         */
        fun setNumber(number: Int?) = apply { this.number = number?.toString() ?: "" }
        fun setAge(age: Int?) = apply { this.age = age?.toString() ?: "" }
        fun setAppearances(count: Int?) = apply { appearances = count?.toString() ?: "" }
        fun setGoals(count: Int?) = apply { goals = count?.toString() ?: "" }
        /**
         * Stores the assists count with the same null-to-empty rule as the other counts.
         */
        fun setAsists(count: Int?) = apply { assists = count?.toString() ?: "" }
        fun setNationalityId(id: Int?) = apply { nationalityId = id ?: 0 }
        fun setRedCards(count: Int?) = apply { redCards = count?.toString() ?: "" }
        fun setYellowCards(count: Int?) = apply { yellowCards = count?.toString() ?: "" }
        /**
         * Keeps the position text as given, unparsed, unlike PlayerProfileContent, which maps it
         * to PlayerPosition.
         */
        fun setPositions(position: String?) = apply { this.position = position ?: "" }
        fun setFirstEleven(count: Int?) = apply { firstEleven = count?.toString() ?: "" }
        fun setShortagePlayer(shortage: Boolean) = apply { this.shortage = shortage }
        fun setShortageIconUrl(url: String) = apply { shortageIcon = url }
        fun build() = SquadPlayer(id, uuid, name, firstName, lastName, number, age, appearances, goals, assists, nationalityId, redCards,
            yellowCards, position, firstEleven, shortage, shortageIcon)
    }
}
