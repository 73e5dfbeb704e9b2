package com.evtedor.livescores.domain.factory.tennis

import com.evtedor.livescores.data.entities.tennis.TennisCategory
import com.evtedor.livescores.data.entities.tennis.TennisMatch
import com.evtedor.livescores.data.entities.tennis.TennisRound
import com.evtedor.livescores.data.entities.tennis.TennisTournament
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent

object TennisMatchFactory {

    /**
     * A match page's match: its tournament comes with the match.
     */
    @JvmStatic
    fun transformMatch(match: TennisMatch) = TennisMatchContent(match)

    /**
     * A match of a list, placed in the tournament, draw and round it was listed under.
     */
    @JvmStatic
    fun transformMatch(match: TennisMatch, tournament: TennisTournament?, category: TennisCategory?, round: TennisRound?) =
            TennisMatchContent(match, tournament, category, round)
}
