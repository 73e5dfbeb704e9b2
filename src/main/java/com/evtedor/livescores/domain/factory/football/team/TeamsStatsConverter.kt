/*
 * Walks the type keys once, home keys first and then away keys not seen before, and routes each to
 * a paired entry or to the per-team list. Types that TeamStatType.from does not recognise are
 * skipped before any lookup.
 */
package com.evtedor.livescores.domain.factory.football.team

import com.evtedor.components.content.Converter
import com.evtedor.livescores.data.entities.football.match.stats.TeamStatItem
import com.evtedor.livescores.data.entities.football.match.stats.TeamsStats
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.stats.BothTeamStatContent
import com.evtedor.livescores.domain.capabilities.football.stats.SeasonTeamStatContent
import com.evtedor.livescores.domain.capabilities.football.stats.TeamDescription
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatCategory
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatContent
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatType
import javax.inject.Inject

/**
 * Pairs the two teams' season statistics by type. Scorer rankings stay per team, in feed order;
 * statistics of an unknown type are dropped.
 */
class TeamsStatsConverter @Inject constructor() : Converter<TeamsStats, SeasonTeamStatContent> {

    override fun convert(input: TeamsStats): SeasonTeamStatContent {
        val home = input.teamA.orEmpty()
        val away = input.teamB.orEmpty()
        // Paired entries, one per known non-scorer type, in key order.
        val both = mutableListOf<BothTeamStatContent>()
        // Scorer entries, several per type and side allowed.
        val single = mutableListOf<TeamStatContent>()
        (home.map { it.type } + away.map { it.type }).distinct().forEach { key ->
            val type = TeamStatType.from(key) ?: return@forEach
            // Only the first item of a type per side is paired; later duplicates on that side are
            // ignored outside the scorer category.
            val homeItem = home.firstOrNull { it.type == key }
            val awayItem = away.firstOrNull { it.type == key }
            if (type.category == TeamStatCategory.GOAL_TOP_SCORERS) {
                // Scorer types keep every item of the type, the home items ahead of the away
                // items.
                home.filter { it.type == key }.forEach { single.add(toContent(type, TeamDescription.HOME, it)) }
                away.filter { it.type == key }.forEach { single.add(toContent(type, TeamDescription.AWAY, it)) }
            } else {
                // Either side may be null when only one team reports this type.
                both.add(BothTeamStatContent(type, homeItem?.let { toContent(type, TeamDescription.HOME, it) },
                    awayItem?.let { toContent(type, TeamDescription.AWAY, it) }))
            }
        }
        return SeasonTeamStatContent(both, single)
    }

    /**
     * A missing value becomes an empty string and a missing highlight false; a player is built
     * only when the item has one.
     */
    private fun toContent(type: TeamStatType, team: TeamDescription, item: TeamStatItem) = TeamStatContent(
        type, team, item.value.orEmpty(), item.highlight ?: false,
        item.player?.let { PlayerContent.Builder().setId(it.id?.toString().orEmpty()).setUuid(it.uuid).setName(it.name).build() }
    )
}
