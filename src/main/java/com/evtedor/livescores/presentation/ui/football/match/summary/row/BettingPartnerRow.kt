package com.evtedor.livescores.presentation.ui.football.match.summary.row

import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** One partner's odds (up to three) for a match in a market. */
class BettingPartnerRow(
    @JvmField val winMarketEnum: BettingContent.MarketEnum,
    @JvmField val matchContent: MatchContent?,
    @JvmField val bettingPartner: BettingPartner?,
    @JvmField val bettingOdds: List<BettingOdd>?,
    @JvmField val forceCompetition: Boolean,
    @JvmField val eventId: String?,
    @JvmField val bookmakerId: Int
) : DisplayableItem
