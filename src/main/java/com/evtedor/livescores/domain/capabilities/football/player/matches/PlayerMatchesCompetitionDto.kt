/*
 * Holds one competition of a player's match list together with its matches, built field by field
 * through Builder and parcelled with Parcelize. Every field is nullable and the Builder sets no
 * defaults, so an unset field stays null. Area and the match list are marked @RawValue, so
 * Parcelize writes them with Parcel.writeValue, which fails at runtime for a type it cannot write.
 */
package com.evtedor.livescores.domain.capabilities.football.player.matches

import android.os.Parcelable
import com.evtedor.livescores.data.entities.football.player.matches.PlayerMatchItem
import com.evtedor.livescores.data.entities.shared.area.Area
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** A competition of a player's matches list, with the matches he played in it. */
@Parcelize
class PlayerMatchesCompetitionDto(
    val id: Int?,
    val uuid: String?,
    val competitionFormat: String?,
    val name: String?,
    val competitionCode: String?,
    val country: String?,
    val area: @RawValue Area?,
    val matches: @RawValue List<PlayerMatchItem>?
) : Parcelable {

    /**
     * Mixes set and with prefixes; each setter only stores its value, and build passes all eight
     * straight to the constructor.
     */
    class Builder {
        private var id: Int? = null
        private var uuid: String? = null
        private var format: String? = null
        private var name: String? = null
        private var code: String? = null
        private var country: String? = null
        private var area: Area? = null
        private var matches: List<PlayerMatchItem>? = null
        fun setId(id: Int?) = apply { this.id = id }
        fun setUUid(uuid: String?) = apply { this.uuid = uuid }
        fun setCompetitionFormat(format: String?) = apply { this.format = format }
        fun setName(name: String?) = apply { this.name = name }
        fun setCompetitionCode(code: String?) = apply { this.code = code }
        fun withCountry(country: String?) = apply { this.country = country }
        fun withArea(area: Area?) = apply { this.area = area }
        fun withMatches(matches: List<PlayerMatchItem>?) = apply { this.matches = matches }
        fun build() = PlayerMatchesCompetitionDto(id, uuid, format, name, code, country, area, matches)
    }
}
