/*
 * Builds a basketball competition page from three responses: the competition data, its fixture
 * rounds and its standings. transformCompetitionPage fills a fresh BasketCompetitionPageContent. A
 * null competition response gives null ids and names and empty lists, while fixture and standings
 * must be non-null. withActiveRound marks one round active in place when the feed marks none.
 * transformSeasons maps seasons with empty strings for missing fields, and BasketTeamFactory
 * reuses it for the team page.
 */
package com.evtedor.livescores.domain.factory.basketball

import com.evtedor.livescores.data.entities.basketball.competition.BasketGamesets
import com.evtedor.livescores.data.entities.basketball.competition.BasketSeason
import com.evtedor.livescores.data.entities.basketball.competition.DataBasketCompetition
import com.evtedor.livescores.data.entities.basketball.competition.DataBasketFixture
import com.evtedor.livescores.data.entities.basketball.tables.tables_detailed.DataBasketStandings
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.shared.competition.CompetitionHeaderImageContent
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchFactory

object BasketCompetitionFactory {

    fun transformCompetitionPage(data: DataBasketCompetition?, fixture: DataBasketFixture,
                                 standings: DataBasketStandings): BasketCompetitionPageContent = BasketCompetitionPageContent().apply {
        val competition = data?.competition
        // Prefers the response's own area and falls back to the competition's; this one area is
        // then passed with every match below.
        val area = data?.area ?: competition?.area
        basketCompetitionContent = BasketCompetitionContent.Builder()
            .setId(competition?.id?.toString())
            .setUuid(competition?.uuid)
            .setName(competition?.name)
            .setArea(area?.let { AreaContent.Builder().setId(it.id?.toString().orEmpty()).setUuid(it.uuid.orEmpty()).setName(it.name.orEmpty()).build() })
            .setSeasons(transformSeasons(data?.seasons))
            .build()
            .also { it.groupStageOver = data?.groupStageOver ?: false }
        // Each match is converted together with the page's area and competition, not with any of
        // its own.
        basketMatchContents = data?.matches.orEmpty().map { BasketMatchFactory.transformMatch(it, area, competition) }
        // Writes the active flag into the fixture's own round objects, so the response data itself
        // is changed.
        basketGamesets = withActiveRound(fixture.rounds.orEmpty())
        basketTableContents = BasketTablesV2Factory.transformCompetitionTables(standings.standings)
        headerImageContents = data?.headerImages.orEmpty().map { CompetitionHeaderImageContent(it.url.orEmpty(), it.tenant.orEmpty(), it.country.orEmpty()) }
        tournamentBracketData = data?.bracket
    }

    fun transformSeasons(seasons: List<BasketSeason>?): List<SeasonContent> = seasons.orEmpty().map {
        SeasonContent.Builder().setId(it.id.orEmpty()).setUuid(it.uuid.orEmpty()).setName(it.name.orEmpty()).setIsActive(it.current).build()
    }

    /**
     * The fixture opens on the round the feed marks active; without one, on the first round that
     * still has a match to play, or on the last round once all are played.
     */
    fun withActiveRound(rounds: List<BasketGamesets>): List<BasketGamesets> {
        if (rounds.isNotEmpty() && rounds.none { it.active }) {
            // A round with no matches has nothing left to play. For rounds holding [Played,
            // Played], [Played, Scheduled] and [Scheduled], index is 1. A null status also counts
            // as still to play.
            val index = rounds.indexOfFirst { round -> round.matches.orEmpty().any { it.status != "Played" } }
            // All rounds played gives index -1, so the last round, size - 1, is marked; the
            // isNotEmpty guard above keeps that from being -1.
            rounds[if (index >= 0) index else rounds.size - 1].active = true
        }
        // Returns the same list it was given, not a copy.
        return rounds
    }
}
