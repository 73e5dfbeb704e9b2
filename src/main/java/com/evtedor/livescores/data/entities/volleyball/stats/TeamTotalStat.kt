package com.evtedor.livescores.data.entities.volleyball.stats

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** A team's totals, one value per player stat column. */
class TeamTotalStat(var stats: List<String>? = null) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<TeamTotalStat>()
    }
}
