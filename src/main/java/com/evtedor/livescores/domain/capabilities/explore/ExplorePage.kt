/*
 * Wraps the three popular lists for the explore page and turns any null list into an empty one, so
 * readers never need a null check.
 */
package com.evtedor.livescores.domain.capabilities.explore

import com.evtedor.livescores.data.entities.football.popular.PopularCompetitions
import com.evtedor.livescores.data.entities.football.popular.PopularPlayers
import com.evtedor.livescores.data.entities.football.popular.PopularTeams

/** What the explore page shows: the popular teams, competitions and players. */
class ExplorePage(
    popularTeams: List<PopularTeams>?,
    popularCompetitions: List<PopularCompetitions>?,
    popularPlayers: List<PopularPlayers>?
) {
    /**
     * orEmpty gives an empty list for null, so a missing list shows as no entries.
     */
    val popularTeams = popularTeams.orEmpty()
    val popularCompetitions = popularCompetitions.orEmpty()
    val popularPlayers = popularPlayers.orEmpty()
}
