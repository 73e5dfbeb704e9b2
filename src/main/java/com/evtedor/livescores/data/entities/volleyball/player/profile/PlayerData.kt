/*
 * Holds a volleyball player's page and makes it parcelable through JsonParcelable. clubs is typed
 * non-null and defaults to an empty list, while the other lists default to null. Club and
 * national-team rows share the clubTabNames headings.
 */
package com.evtedor.livescores.data.entities.volleyball.player.profile

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/**
 * A volleyball player's page: profile fields, career by season, clubs and national teams (their
 * columns follow clubTabNames).
 */
class PlayerData(
    var id: String? = null,
    var name: String? = null,
    var displayName: String? = null,
    var teamId: String? = null,
    var shirtNumber: String? = null,
    var profile: VolleyballProfile? = null,
    var career: Career? = null,
    var clubTabNames: List<String>? = null,
    var clubs: List<PlayerClub> = emptyList(),
    var nationalTeams: List<PlayerNationalTeam>? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<PlayerData>()
    }
}

/**
 * columnNames heads the career table, and seasons fills it with rows whose entries may be null.
 */
class Career(var columnNames: List<String>? = null, var seasons: List<Season?>? = null)
