package com.evtedor.livescores.data.entities.rugby.match

/** The match page's table tab: the standings and the week's fixtures by group. */
class RugbyStandingsResponse(
    var standings: RugbyStanding? = null,
    var fixture: List<List<RugbyFixture>?>? = null,
    var fixtureGroups: List<String>? = null
)
