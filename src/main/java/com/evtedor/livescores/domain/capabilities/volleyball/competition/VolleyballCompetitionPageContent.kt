package com.evtedor.livescores.domain.capabilities.volleyball.competition

import com.evtedor.livescores.data.entities.volleyball.competition.VolleyBallCompetitionSeasonHeaderData
import com.evtedor.livescores.data.entities.volleyball.competition.VolleyBallFixtureResponse
import com.evtedor.livescores.data.entities.volleyball.competition.VolleyballCompetitionStandingsResponse

/** The volleyball competition page: season header, standings and fixture, filled by VolleyBallCompetitionPresenter. */
class VolleyballCompetitionPageContent(
    var volleyCompetitionContent: VolleyballCompetitionContent? = null,
    var volleyballCompetitionSeasonHeader: VolleyBallCompetitionSeasonHeaderData? = null,
    var volleyballCompetitionStandingsAndFixture: VolleyballCompetitionStandingsResponse? = null,
    var volleyballCompetitionFixture: VolleyBallFixtureResponse? = null
)
