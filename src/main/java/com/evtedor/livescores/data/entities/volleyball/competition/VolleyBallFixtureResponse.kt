package com.evtedor.livescores.data.entities.volleyball.competition

/** The competition's fixture by round; the selected round is the current one. */
class VolleyBallFixtureResponse(var fixture: List<VolleyballFixtureRound?>? = null)

class VolleyballFixtureRound(var title: String? = null, var selected: Boolean? = null, var matches: List<Matche?>? = null)
