/*
 * Holds a player's profile card as a Parcelable whose fields are read-only except club and
 * activeTeamId, which are var and can be reassigned after building. Callers fill it through
 * Builder, which turns raw feed values into the stored form: position and foot are parsed into
 * enums, and numbers such as height become text. NO_PLAYER is the Builder's defaults, built once
 * and shared.
 */
package com.evtedor.livescores.domain.capabilities.football.player

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A player's profile card: identity, body, position and club. */
@Parcelize
class PlayerProfileContent(
    @JvmField val id: String,
    @JvmField val uuid: String,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val name: String?,
    @JvmField val nationality: String?,
    @JvmField val countryOfBirth: String?,
    @JvmField val pronunciation: String?,
    @JvmField val placeOfBirth: String?,
    @JvmField val birthdate: String?,
    @JvmField val position: PlayerPosition,
    @JvmField val height: String?,
    @JvmField val weight: String?,
    @JvmField val foot: PlayerFoot,
    @JvmField var club: String?,
    @JvmField val goalsForSeason: String,
    @JvmField val seasonGoals: String,
    @JvmField val value: String?,
    @JvmField val status: String?,
    @JvmField val nationalityId: Int,
    @JvmField var activeTeamId: Int,
    @JvmField val shirtNumber: String?
) : Parcelable {

    /** The feed marks deceased players with the status "deceased" (or "dead"). */
    fun isDead() = status.equals("deceased", true) || status.equals("dead", true)

    /**
     * Starts with id and uuid empty, every optional text null, position and foot UNKNOWN, both
     * goal fields empty and both ids 0; a setter left uncalled keeps that default in build.
     */
    class Builder {
        private var id = ""
        private var uuid = ""
        private var firstName: String? = null
        private var lastName: String? = null
        private var name: String? = null
        private var nationality: String? = null
        private var countryOfBirth: String? = null
        private var pronunciation: String? = null
        private var placeOfBirth: String? = null
        private var birthdate: String? = null
        private var position = PlayerPosition.UNKNOWN
        private var height: String? = null
        private var weight: String? = null
        private var foot = PlayerFoot.UNKNOWN
        private var club: String? = null
        private var goalsForSeason = ""
        private var seasonGoals = ""
        private var value: String? = null
        private var status: String? = null
        private var nationalityId = 0
        private var activeTeamId = 0
        private var shirtNumber: String? = null
        fun setId(id: String) = apply { this.id = id }
        fun setUuid(uuid: String) = apply { this.uuid = uuid }
        fun setFirstName(v: String?) = apply { firstName = v }
        fun setLastName(v: String?) = apply { lastName = v }
        fun setName(v: String?) = apply { name = v }
        fun setNationality(v: String?) = apply { nationality = v }
        fun setCountryOfBirth(v: String?) = apply { countryOfBirth = v }
        fun setPronunciation(v: String?) = apply { pronunciation = v }
        fun setPlaceOfBirth(v: String?) = apply { placeOfBirth = v }
        fun setBirthdate(v: String?) = apply { birthdate = v }
        // Stores the parsed enum, not the text: "gk" becomes GOALKEEPER and anything unrecognised
        // becomes UNKNOWN; setFoot does the same through PlayerFoot.from.
        fun setPosition(v: String?) = apply { position = PlayerPosition.from(v) }
        // Accepts any value and keeps its toString, so 180 and "180" both store "180" while null
        // stays null; weight and shirt number follow the same rule.
        fun setHeight(v: Any?) = apply { height = v?.toString() }
        fun setWeight(v: Any?) = apply { weight = v?.toString() }
        fun setFoot(v: String?) = apply { foot = PlayerFoot.from(v) }
        fun setClub(v: String?) = apply { club = v }
        /** The season of the player's latest league goals, and how many. */
        fun setGoalsForSeason(season: String, goals: String) = apply { goalsForSeason = season; seasonGoals = goals }
        fun setValue(v: String?) = apply { value = v }
        fun setStatus(v: String?) = apply { status = v }
        // A null id becomes 0, the same value as when it is never set; activeTeamId below works
        // alike.
        fun setNationalityId(v: Int?) = apply { nationalityId = v ?: 0 }
        fun setActiveTeamId(v: Int?) = apply { activeTeamId = v ?: 0 }
        fun setShirtNumber(v: Any?) = apply { shirtNumber = v?.toString() }
        // Passes the fields in the constructor's positional order, so a new field must be added to
        // both at the same place.
        fun build() = PlayerProfileContent(id, uuid, firstName, lastName, name, nationality, countryOfBirth, pronunciation, placeOfBirth,
            birthdate, position, height, weight, foot, club, goalsForSeason, seasonGoals, value, status, nationalityId, activeTeamId, shirtNumber)
    }

    companion object {
        /**
         * Built once from the Builder defaults and shared by every caller that needs an empty
         * profile.
         */
        @JvmField
        val NO_PLAYER = Builder().build()
    }
}
