package com.evtedor.livescores.domain.capabilities

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent

/** One batch of match updates from the live socket, put on the bus; only the batch's sport's list is filled. */
class SocketMatchContent(
    val newMatchContents: List<MatchContent>,
    val newBasketMatchContents: List<BasketMatchContent>,
    val newTennisMatchContents: List<TennisMatchContent>,
    val newVolleyballMatchContents: List<VolleyballMatchContent>,
    val newRugbyMatchContents: List<RugbyMatchContent>
)
