/*
 * Keeps the competition page content, the selected season and one game week per season in memory
 * for the life of the singleton.
 */
package com.evtedor.matches.cache

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent
import com.evtedor.matches.view.gameweek.GameWeek
import com.evtedor.matches.view.header.Season

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompetitionMatchesListInMemoryCache @Inject constructor() : CompetitionMatchesListCache {

    /**
     * Game weeks are keyed by the id of the cached season. With no season cached, orEmpty puts
     * every game week under the same fallback key.
     */
    override fun getCachedGameWeek(): GameWeek? = gameWeeks[getCachedSeason()?.id.orEmpty()]

    override fun cacheGameWeek(gameWeek: GameWeek) {
        gameWeeks[getCachedSeason()?.id.orEmpty()] = gameWeek
    }

    override fun cacheCompetitionContent(content: CompetitionPageContent) {
        this.content = content
    }

    /**
     * Picking a season drops the cached competition content but keeps game weeks stored under
     * other seasons.
     */
    override fun cacheSeason(season: Season) {
        content = null
        this.season = season
    }

    override fun getCachedCompetitionContent(): CompetitionPageContent? = content

    override fun getCachedSeason(): Season? = season

    private var content: CompetitionPageContent? = null
    private var season: Season? = null
    private val gameWeeks: MutableMap<String, GameWeek> = LinkedHashMap()
}
