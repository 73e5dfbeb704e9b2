package com.evtedor.livescores.presentation.ui.football.match.betting.rowV3

import com.evtedor.livescores.data.entities.shared.bettingV2.MarketDetail
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingColors
import com.evtedor.livescores.data.entities.shared.bettingV3.MarketDetailV2
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A market with each partner's odds ([market]), its feed market for favourites ([marketV2]) and the partners' links by id. */
class BettingOddMarketRowV2(
    val market: MarketDetailV2?,
    val marketV2: MarketDetail?,
    val mbsColors: BettingColors?,
    val partnerUrls: Map<String, String>?,
    val isZebra: Boolean,
    val hasEnabledOddNotification: Boolean,
    val isLiveMatch: Boolean,
    val hasLiveBetting: Boolean,
    var isCollapsed: Boolean = false
) : DisplayableItem
