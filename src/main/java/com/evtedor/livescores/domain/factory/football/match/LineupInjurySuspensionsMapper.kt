/*
 * Turns a team's shortages into LineupInjurySuspension values, putting "" in place of missing text
 * and 0 in place of missing counts. Each entry also gets a minimal PlayerContent built from its
 * uuid, mid and name.
 */
package com.evtedor.livescores.domain.factory.football.match

import com.evtedor.livescores.data.entities.football.match.shortages.TeamShortages
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupInjurySuspension
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import java.util.ArrayList
import javax.inject.Inject

class LineupInjurySuspensionsMapper @Inject constructor() {

    fun getLineupInjurySuspensions(teamShortages: List<TeamShortages?>?): List<LineupInjurySuspension> {
        // Null or empty input returns an empty list.
        if (teamShortages != null && teamShortages.isNotEmpty()) {
            // Capacity is sized from the full list, but null entries are dropped by filterNotNull
            // and add nothing.
            val resultList = ArrayList<LineupInjurySuspension>(teamShortages.size)
            for (injurySuspension in teamShortages.filterNotNull()) {
                // Appearances and goals fall back to 0 when stats is null or the field itself is
                // null.
                val apparance = if (injurySuspension!!.stats != null) injurySuspension.stats!!.appearence
                        ?: 0 else 0
                val goals = if (injurySuspension.stats != null) injurySuspension.stats!!.goals ?: 0 else 0
                // The same uuid is passed to getPlayerContent as both uuid and id.
                val playerId = injurySuspension.playerUuid ?: ""
                val fullPlayerName = injurySuspension.name ?: ""
                val lineupInjurySuspension = LineupInjurySuspension(
                        injurySuspension.icon ?: "",
                        injurySuspension.playerMid ?: "",
                        injurySuspension.position ?: "",
                        injurySuspension.name ?: "",
                        injurySuspension.descriptionTitle ?: "",
                        injurySuspension.description ?: "",
                        apparance,
                        goals,
                        getPlayerContent(playerId, fullPlayerName, injurySuspension.playerMid))
                resultList.add(lineupInjurySuspension)
            }
            return resultList
        }
        return emptyList()
    }

    private fun getPlayerContent(id: String, fullName: String?, playerMId: String?): PlayerContent {
        // Name is already non-null here; mid is passed through and may be null.
        return PlayerContent.Builder()
                .setUuid(id)
                .setMid(playerMId)
                .setId(id)
                .setName(fullName ?: "")
                .build()
    }
}
