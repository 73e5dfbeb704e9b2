package com.evtedor.livescores.domain.capabilities.rugby.competition

import com.evtedor.livescores.data.entities.rugby.competition.RugbyCompetitionSeasonHeaderData
import com.evtedor.livescores.data.entities.rugby.competition.RugbyCompetitionStandingsResponse
import com.evtedor.livescores.data.entities.rugby.competition.RugbyFixtureResponse

/** The rugby competition page: season header, standings and fixture, filled by RugbyCompetitionPresenter. */
class RugbyCompetitionPageContent(
    var rugbyCompetitionContent: RugbyCompetitionContent? = null,
    var rugbyCompetitionSeasonHeader: RugbyCompetitionSeasonHeaderData? = null,
    var rugbyCompetitionStandingsAndFixture: RugbyCompetitionStandingsResponse? = null,
    var rugbyCompetitionFixture: RugbyFixtureResponse? = null
)
