package com.evtedor.livescores.domain.capabilities

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent

/** One socket batch of changed matches, posted on the bus; the sports not in the batch are empty. */
data class SocketMatchContent(
        val newMatchContents: List<MatchContent>,
        val newBasketMatchContents: List<BasketMatchContent>,
        val newTennisMatchContents: List<TennisMatchContent>,
        val newVolleyballMatchContents: List<VolleyballMatchContent>,
        val newRugbyMatchContents: List<RugbyMatchContent>)
