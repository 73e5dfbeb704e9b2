package com.evtedor.livescores.domain.capabilities.volleyball.team

import com.evtedor.livescores.data.entities.volleyball.team.VolleyballTeam
import com.evtedor.livescores.data.entities.volleyball.team.fixture.VolleyballTeamStandingAndFixture
import com.evtedor.livescores.data.entities.volleyball.team.standings.VolleyballStandings

/** The volleyball team page: the team with its squad, its standings and its fixture, filled by VolleyballTeamPresenter. */
class VolleyballTeamPageContent(
    var volleyballTeam: VolleyballTeam? = null,
    var volleyballStandings: VolleyballStandings? = null,
    var volleyballTeamStandingAndFixture: VolleyballTeamStandingAndFixture? = null
)
