package com.evtedor.livescores.data.entities.rugby.competition

import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData

/** The competition's fixture by round (the selected one is the current round) and its bracket. */
class RugbyFixtureResponse(var fixture: List<RugbyFixtureRound?>? = null, var bracket: TournamentBracketData? = null)

class RugbyFixtureRound(var title: String? = null, var selected: Boolean? = null, var matches: List<Matche?>? = null)
