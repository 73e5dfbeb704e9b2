package com.evtedor.livescores.presentation.ui.volleyball.lineup.delegate

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** A squad row's player with the squad table's columns: number, position, matches and averages. */
class VolleyballSquadPlayer(
    val volleyballPlayerContent: VolleyballPlayerContent?,
    val jerseyNumber: String?,
    val position: String?,
    val appearances: String?,
    val averagePointsPerMatch: String?,
    val averageAssistsPerMatch: String?,
    val averageReboundsPerMatch: String?,
    val nationalityId: String?
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<VolleyballSquadPlayer>()
    }
}
