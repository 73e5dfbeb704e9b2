package com.evtedor.livescores.domain.capabilities.volleyball.table

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.competition.Competition
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** An area of the tables list: its competitions' names joined for display, and the competitions themselves. */
class VolleyTablesAreaContent(
    val id: String?,
    val name: String?,
    val competitionsString: String?,
    val competitionsList: List<Competition>?
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<VolleyTablesAreaContent>()
    }
}
