/*
 * A volleyball competition as a data class whose fields are all nullable. Its JsonParcelable
 * creator comes from jsonCreator, and it offers one shared empty instance.
 */
package com.evtedor.livescores.domain.capabilities.volleyball.competition

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

data class VolleyballCompetitionContent @JvmOverloads constructor(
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
        val CREATOR = jsonCreator<VolleyballCompetitionContent>()

        /**
         * A single shared object with every field null. Its fields are var, so writing to it
         * changes it for every holder.
         */
        @JvmField
        val EMPTY_COMPETITION = VolleyballCompetitionContent()
    }
}
