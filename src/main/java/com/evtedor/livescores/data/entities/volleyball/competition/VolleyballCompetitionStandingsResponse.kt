package com.evtedor.livescores.data.entities.volleyball.competition

import com.evtedor.livescores.data.entities.volleyball.common.Zone
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Standing

/** The competition's standings: one entry per group or round, the table columns and the zones. */
class VolleyballCompetitionStandingsResponse(
    var standingsList: List<Standing?>? = null,
    var column: List<String>? = null,
    var zones: List<Zone?>? = null
)
