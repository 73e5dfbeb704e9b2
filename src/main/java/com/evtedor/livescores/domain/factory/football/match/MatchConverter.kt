package com.evtedor.livescores.domain.factory.football.match

import com.evtedor.livescores.data.entities.football.match.Match
import com.evtedor.livescores.data.entities.football.table.Group
import com.evtedor.livescores.data.entities.shared.area.Area
import com.evtedor.livescores.data.entities.shared.competition.Competition
import com.evtedor.livescores.data.entities.shared.table.Round
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

/** Turns a feed match, with the area, competition, round and group it was listed under, into a MatchContent. */
interface MatchConverter {
    fun convert(match: Match?, area: Area? = null, competition: Competition? = null, round: Round? = null, group: Group? = null,
                dateCached: String? = null): MatchContent
}
