package com.evtedor.livescores.data.entities.rugby.match

/** The standings of the match's competition, and the live standings while matches are played. */
class RugbyStanding(
    var standings: RugbyStandingTables? = null,
    var liveStandings: RugbyStandingTables? = null,
    var zones: List<Zone?>? = null,
    var column: List<String>? = null,
    var week: Int? = null,
    var maxWeek: Int? = null
)

class RugbyStandingTables(var total: List<Table>? = null, var home: List<Table>? = null, var away: List<Table>? = null)
