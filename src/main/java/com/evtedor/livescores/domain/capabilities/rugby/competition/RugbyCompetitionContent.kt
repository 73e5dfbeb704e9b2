/*
 * Holds a rugby competition's ids, names and flag as optional, writable strings, parcelled through
 * the JsonParcelable CREATOR.
 */
package com.evtedor.livescores.domain.capabilities.rugby.competition

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

data class RugbyCompetitionContent @JvmOverloads constructor(
    var competitionId: String? = null,
    var areaId: String? = null,
    var countryCode: String? = null,
    var competitionName: String? = null,
    var seasonId: String? = null,
    var flag: String? = null,
    var areaName: String? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<RugbyCompetitionContent>()

        /**
         * A shared instance with every field null; its fields are var, so writing to it changes it
         * for every holder.
         */
        @JvmField
        val EMPTY_COMPETITION = RugbyCompetitionContent()
    }
}
