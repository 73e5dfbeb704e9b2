package com.evtedor.livescores.domain.capabilities.rugby.match

import com.evtedor.livescores.data.entities.rugby.match.RugbyLineups
import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchInfo
import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchPredictionItem
import com.evtedor.livescores.data.entities.rugby.match.RugbyScores
import com.evtedor.livescores.data.entities.rugby.match.RugbyStandingsResponse
import com.evtedor.livescores.data.entities.rugby.match.headToHead.RugbyHeadToHead
import com.evtedor.livescores.data.entities.rugby.stats.RugbyMatchStats
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent

/** Everything the rugby match page shows, filled by RugbyMatchPresenter from the match's endpoints. */
class RugbyMatchPageContent(
    var rugbyMatchContent: RugbyMatchContent? = null,
    var rugbyMatchInfo: RugbyMatchInfo? = null,
    var rugbyLineupsDetail: RugbyLineups? = null,
    var rugbyHeadToHead: RugbyHeadToHead? = null,
    var rugbyScores: RugbyScores? = null,
    var rugbyMatchStats: RugbyMatchStats? = null,
    var rugbyStandingsAndFixture: RugbyStandingsResponse? = null,
    var rugbyCommentary: List<RugbyCommentaryContent>? = null,
    var predictionContent: List<RugbyMatchPredictionItem>? = null,
    var bettingV2Response: List<BettingV2Response>? = null,
    var pollContent: PollContent? = null,
    var noBettingPollContent: PollContent? = null
)
