package com.evtedor.livescores.data.entities.rugby.competition

/** The competition's standings: one entry per group or round, the table columns and the zones. */
class RugbyCompetitionStandingsResponse(
    var standingsList: List<StandingsList?>? = null,
    var column: List<String>? = null,
    var zones: List<Zone?>? = null
)

class StandingsList(
    var title: String? = null,
    var round_id: String? = null,
    var group_id: String? = null,
    var week: Int? = null,
    var maxWeek: Int? = null,
    var standings: Standings? = null
)
