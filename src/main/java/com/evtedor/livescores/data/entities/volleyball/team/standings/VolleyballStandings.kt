package com.evtedor.livescores.data.entities.volleyball.team.standings

import com.evtedor.livescores.data.entities.volleyball.common.Zone
import com.evtedor.livescores.data.entities.volleyball.team.fixture.Standing

/** The standings of the team's competition, one per group or round, with the columns and zones. */
class VolleyballStandings(
    var standingsList: List<Standing?>? = null,
    var column: List<String>? = null,
    var zones: List<Zone?>? = null
)
